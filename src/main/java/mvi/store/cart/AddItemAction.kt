/*
 * Runs one cart update through the repository's updateCartItem with the input's left and right
 * halves, count and product id, then turns the result into an effect and follow-up dispatches.
 */
package mvi.store.cart

import mvi.store.cart.points.PointsReset
import mvi.store.clientState.CartClearedSignal
import result.ErrorResult
import result.SuccessResult

class AddItemAction(private val store: CartStoreImpl, private val input: AddHalves) {
    suspend fun execute() {
        val result = store.cartRepository
            .updateCartItem(input.halfLeft, input.halfRight, input.count, input.productId)
        when (result) {
            is ErrorResult -> store.effectChannel.emit(AddToCartError(result.message))
            is SuccessResult -> {
                // Same four-step success sequence as the other cart actions; RemoveProductAction
                // leaves out only this effect.
                store.effectChannel.emit(CartRemoveRequested)
                store.clientStateStore.dispatch(CartClearedSignal)
                store.additionalProductStore.loadProducts()
                store.cartPointsStore.dispatch(PointsReset)
            }
        }
    }
}
