/*
 * Calls applyCartDiscount with the input's slots, product id and count. Failure becomes an
 * AddToCartError effect, and success emits CartRemoveRequested, dispatches CartClearedSignal,
 * reloads additional products and resets cart points, in that order.
 */
package mvi.store.cart

import mvi.store.cart.points.PointsReset
import mvi.store.clientState.CartClearedSignal
import result.ErrorResult
import result.SuccessResult

class SaveCartAction(private val store: CartStoreImpl, private val input: AddQuartersIntent) {
    suspend fun execute() {
        when (val result = store.cartRepository.applyCartDiscount(input.slots, input.productId, input.count)) {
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
