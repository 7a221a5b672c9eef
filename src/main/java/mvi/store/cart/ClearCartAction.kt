/*
 * Passes the input's slots and product id to updateCartQuantities. A failure becomes an
 * AddToCartError carrying the repository message, and success runs the same refresh sequence as
 * the other cart actions.
 */
package mvi.store.cart

import mvi.store.cart.points.PointsReset
import mvi.store.clientState.CartClearedSignal
import result.ErrorResult
import result.SuccessResult

class ClearCartAction(private val store: CartStoreImpl, private val input: AddLaunch) {
    suspend fun execute() {
        val result = store.cartRepository
            .updateCartQuantities(input.slots, input.productId)
        when (result) {
            is ErrorResult -> store.effectChannel.emit(AddToCartError(result.message))
            is SuccessResult -> {
                store.effectChannel.emit(CartRemoveRequested)
                store.clientStateStore.dispatch(CartClearedSignal)
                store.additionalProductStore.loadProducts()
                // Points are reset last, after the additional products reload.
                store.cartPointsStore.dispatch(PointsReset)
            }
        }
    }
}
