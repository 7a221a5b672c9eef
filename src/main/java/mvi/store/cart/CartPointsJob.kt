/*
 * Sends a code and amount to setCartServing. An error is printed and emitted as
 * AddToCartAdditionalProductError. Success clears client state, emits PointsRequested and resets
 * the points store.
 */
package mvi.store.cart

import mvi.store.clientState.CartClearedSignal
import mvi.store.cart.points.PointsReset
import result.ErrorResult
import result.SuccessResult

internal class CartPointsJob(
    private val store: CartStoreImpl,
    private val code: String,
    private val amount: Int
) {


    suspend operator fun invoke() {
        when (val result = store.cartRepository.setCartServing(
            code,
            amount
        )) {
            is ErrorResult -> {
                // Writes the message, code and amount to standard output; no other job here does
                // this.
                println("${result.message} $code $amount")
                store.effectChannel.emit(
                    AddToCartAdditionalProductError(
                        result.message
                    )
                )
            }

            is SuccessResult -> {
                // Unlike the coupon, remove, update and refresh jobs, this success path does not
                // reload additional products.
                store.clientStateStore.dispatch(CartClearedSignal)
                store.effectChannel.emit(PointsRequested)
                store.cartPointsStore.dispatch(PointsReset)
            }
        }
    }
}
