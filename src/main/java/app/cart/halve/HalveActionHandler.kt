/*
 * Reducer-style functions that take the current screen state and return an updated Data copy
 * chosen by kind.
 */
package app.cart.halve

// kind 0 increments the count, 1 decrements it, anything else merges the halves.
internal class HalveActionHandler(
    private val presenter: HalvesDetailsComponent,
    private val kind: Int
) : ((ScreenState) -> ScreenState) {
    /**
     * Every branch casts to Data, so any other state, such as Error, throws ClassCastException.
     */
    override fun invoke(current: ScreenState): ScreenState = when (kind) {
        0 -> {
            val s = current as Data
            val newCount = s.count + 1
            // The halves come from presenter.processing, not current. For example, a halves sum of
            // 10.0 with count going from 2 to 3 gives a total of 30.0.
            val total = presenter.sum((presenter.processing.value as Data).leftItem, (presenter.processing.value as Data).rightItem) * newCount
            s.copy(count = newCount, price = presenter.priceFormatter.formatPriceSuffixed(total), totalPrice = total)
        }
        1 -> {
            val s = current as Data
            val newCount = s.count - 1
            val total = presenter.sum((presenter.processing.value as Data).leftItem, (presenter.processing.value as Data).rightItem) * newCount
            s.copy(count = newCount, price = presenter.priceFormatter.formatPriceSuffixed(total), totalPrice = total)
        }
        else -> {
            val s = current as Data
            // Merging shows the single, unmultiplied sum as price and leaves count and totalPrice
            // unchanged.
            s.copy(isMerged = true, price = presenter.priceFormatter.formatPriceSuffixed(presenter.sum((presenter.processing.value as Data).leftItem, (presenter.processing.value as Data).rightItem)))
        }
    }
}
