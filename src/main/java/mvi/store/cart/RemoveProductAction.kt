/*
 * Calls addCartOption with the intent's id and count, emitting AddToCartError on failure.
 */
package mvi.store.cart

import mvi.store.cart.points.PointsReset
import mvi.store.clientState.CartClearedSignal
import result.ErrorResult
import result.SuccessResult

class RemoveProductAction(private val store: CartStoreImpl, private val input: DeleteProductIntent) {
    suspend fun execute() {
        when (val result = store.cartRepository.addCartOption(input.id, input.count)) {
            is ErrorResult -> store.effectChannel.emit(AddToCartError(result.message))
            is SuccessResult -> {
                // Unlike the sibling actions, success emits no CartRemoveRequested; it only
                // signals the client state store, reloads additional products and resets points.
                store.clientStateStore.dispatch(CartClearedSignal)
                store.additionalProductStore.loadProducts()
                store.cartPointsStore.dispatch(PointsReset)
            }
        }
    }
}
