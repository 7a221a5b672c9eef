/*
 * Sends the intent's productId and count to the repository's setCartItemSize and turns the result
 * into effects and store updates, in the same shape as the other cart jobs.
 */
package mvi.store.cart

import mvi.store.clientState.CartClearedSignal
import result.ErrorResult
import result.SuccessResult

internal class CartItemRemoveJob(
    private val store: CartStoreImpl,
    private val removal: ReplaceGiftMultipleProductIntent
) {
    suspend operator fun invoke() {
        when (val result = store.cartRepository.setCartItemSize(
            removal.productId,
            removal.count
        )) {
            is ErrorResult -> {
                store.effectChannel.emit(AddToCartError(result.message))
            }

            is SuccessResult -> {
                // The calls run one after another in this coroutine, so this effect is emitted
                // before the client state is cleared and products reload.
                store.effectChannel.emit(CartRemoveRequested)
                store.clientStateStore.dispatch(CartClearedSignal)
                store.additionalProductStore.loadProducts()
            }
        }
    }
}
