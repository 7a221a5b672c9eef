/*
 * Calls setCartPayment with the product id and discount time item id. Failure emits
 * AddToCartError, and on success the response fields decide what follows.
 */
package mvi.store.cart

import result.ErrorResult
import result.SuccessResult
import mvi.store.cart.points.PointsReset
import mvi.store.clientState.CartClearedSignal

class RefreshCartAction(private val store: CartStoreImpl, private val input: AddSyroZaProduct) {
    suspend fun execute() {
        when (val result = store.cartRepository.setCartPayment(input.productId, input.discountTimeItemId)) {
            is ErrorResult -> store.effectChannel.emit(AddToCartError(result.message))
            is SuccessResult -> {
                val data = result.data
                // A dialog to show takes precedence: ShowCartMessage is emitted and the removed
                // flag is not checked.
                if (data.dialog.show) {
                    store.effectChannel.emit(ShowCartMessage)
                    return
                }
                // The refresh sequence runs only when removed is true; otherwise success produces
                // no effect.
                if (data.removed) {
                    store.effectChannel.emit(CartRemoveRequested)
                    store.clientStateStore.dispatch(CartClearedSignal)
                    store.additionalProductStore.loadProducts()
                    store.cartPointsStore.dispatch(PointsReset)
                }
            }
        }
    }
}
