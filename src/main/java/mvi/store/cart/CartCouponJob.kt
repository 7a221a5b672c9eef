/*
 * Passes the code to the repository's removeCartItem and routes the result: an error becomes a
 * RestoreProductError effect, while success updates the client-state, additional-product and
 * points stores in turn.
 */
package mvi.store.cart

import mvi.store.clientState.CartClearedSignal
import mvi.store.cart.points.PointsReset
import result.ErrorResult
import result.SuccessResult

internal class CartCouponJob(
    private val store: CartStoreImpl,
    private val couponCode: String
) {
    suspend operator fun invoke() {
        when (val result = store.cartRepository.removeCartItem(couponCode)) {
            is ErrorResult -> {
                // The repository message is forwarded unchanged, and no store is updated on
                // failure.
                store.effectChannel.emit(RestoreProductError(result.message))
            }

            is SuccessResult -> {
                store.clientStateStore.dispatch(CartClearedSignal)
                store.additionalProductStore.loadProducts()
                store.cartPointsStore.dispatch(PointsReset)
            }
        }
    }
}
