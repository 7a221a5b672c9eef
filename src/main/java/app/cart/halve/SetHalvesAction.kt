package app.cart.halve

/**
 * Stores the chosen left and right indices in Data and asks the presenter whether the merge button
 * is enabled and what its text is.
 */
internal class SetHalvesAction(
    private val left: Int,
    private val rightIndex: Int,
    private val presenter: HalvesDetailsComponent
) : ((ScreenState) -> ScreenState) {
    override fun invoke(current: ScreenState): ScreenState {
        val s = current as Data
        return s.copy(leftItem = left, rightItem = rightIndex, mergeButtonEnabled = presenter.hasDifferentHalves(left, rightIndex), mergeButtonText = presenter.computeResult(left, rightIndex))
    }
}
