/*
 * A snapshot of the cart's products and totals that also serves as a CartStore state.
 */
package mvi.store.cart

data class CartData(
    val products: List<Any>,
    val realProductsCount: Int,
    val clientStateLoading: Boolean,
    val totalPrice: Double,
    val oldPrice: Double?,
    val personsCount: Int,
    val partialPayPoints: Int?,
    val pointsAccrual: Int?,
): CartStore.State {
    /**
     * Returns the object itself, so reading data on any state of this kind yields this same
     * snapshot.
     */
    override val data = this

    override fun toString() =
        "Data(products=$products, realProductsCount=$realProductsCount, clientStateLoading=$clientStateLoading, totalPrice=$totalPrice, oldPrice=$oldPrice, personsCount=$personsCount, partialPayPoints=$partialPayPoints, pointsAccrual=$pointsAccrual)"
}
