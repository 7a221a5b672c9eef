/*
 * Fetches the cart with getCart. On success it clears client state, reloads additional products
 * and resets points, in that order. On failure it emits ClearCartContentError carrying the
 * repository message and leaves every store untouched.
 */
package mvi.store.cart

import mvi.store.clientState.CartClearedSignal
import mvi.store.cart.points.PointsReset
import result.ErrorResult
import result.SuccessResult

internal class CartRefreshJob(
    private val store: CartStoreImpl
) {
    suspend operator fun invoke() {
        when (val result = store.cartRepository.getCart()) {
            is ErrorResult -> {
                store.effectChannel.emit(ClearCartContentError(result.message))
            }

            is SuccessResult -> {
                store.clientStateStore.dispatch(CartClearedSignal)
                store.additionalProductStore.loadProducts()
                store.cartPointsStore.dispatch(PointsReset)
            }
        }
    }
}
