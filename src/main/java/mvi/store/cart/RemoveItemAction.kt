/*
 * Calls addCartItem with the input's product id and count. A failure is emitted as AddToCartError
 * with the repository message, while success runs the four-step refresh shared with the other cart
 * actions.
 */
package mvi.store.cart

import mvi.store.cart.points.PointsReset
import mvi.store.clientState.CartClearedSignal
import result.ErrorResult
import result.SuccessResult

class RemoveItemAction(private val store: CartStoreImpl, private val input: AddGiftMultipleProduct) {
    suspend fun execute() {
        val result = store.cartRepository
            .addCartItem(input.productId, input.count)
        when (result) {
            is ErrorResult -> store.effectChannel.emit(AddToCartError(result.message))
            is SuccessResult -> {
                store.effectChannel.emit(CartRemoveRequested)
                store.clientStateStore.dispatch(CartClearedSignal)
                store.additionalProductStore.loadProducts()
                store.cartPointsStore.dispatch(PointsReset)
            }
        }
    }
}
