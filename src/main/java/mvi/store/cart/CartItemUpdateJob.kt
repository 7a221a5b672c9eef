/*
 * Passes the intent's productId and discountTimeItemId to setCartDeliveryType. Failure emits
 * AddToCartError. Success emits two effects, then updates the client-state, additional-product and
 * points stores in that order.
 */
package mvi.store.cart

import mvi.store.clientState.CartClearedSignal
import mvi.store.cart.points.PointsReset
import result.ErrorResult
import result.SuccessResult

internal class CartItemUpdateJob(
    private val store: CartStoreImpl,
    private val update: ReplaceSyroZaProductIntent
) {
    suspend operator fun invoke() {
        when (val result = store.cartRepository.setCartDeliveryType(
            update.productId,
            update.discountTimeItemId
        )) {
            is ErrorResult -> {
                store.effectChannel.emit(AddToCartError(result.message))
            }

            is SuccessResult -> {
                // Unlike the remove job, success here emits both CartRemoveRequested and
                // CartRefreshRequested, in that order, and also resets points.
                store.effectChannel.emit(CartRemoveRequested)
                store.effectChannel.emit(CartRefreshRequested)
                store.clientStateStore.dispatch(CartClearedSignal)
                store.additionalProductStore.loadProducts()
                store.cartPointsStore.dispatch(PointsReset)
            }
        }
    }
}
