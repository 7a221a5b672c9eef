/*
 * Applies a promo code. It sets PromoLoading, calls applyPromoCode on the IO dispatcher, emits a
 * one-shot effect saying whether activation worked, then stores PromoErrorState or PromoDataState.
 * A successful request signals the client state store even when the code itself is rejected.
 */
package mvi.store.cart.promo

import app.cart.promo.applyPromoCode
import app.cart4.Promo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import mvi.store.clientState.CartClearedSignal
import result.ErrorResult
import result.SuccessResult

suspend fun activatePromo(store: CartPromoStoreImpl, promo: String) {

    // load data

    store.mutableState.update { PromoLoading }
    val result = withContext(Dispatchers.IO) { store.applyPromoCode(promo) }

    // transform data

    val newState = when (result) {

        is ErrorResult -> {
            store.eventChannel.emit(PromoActivationErrorEffect(result.message))
            PromoErrorState(result.message, result.code)
        }

        is SuccessResult -> {

            store.clientStateStore.dispatch(CartClearedSignal)

            val data = result.data as Promo

            // A successful call can still reject the code. In that case the first error message
            // becomes the effect, or "Unknown error" when the list is empty.
            if (data.isApplied) {
                store.eventChannel.emit(PromoActivatedEffect)
            }
            else {
                val message = data.errorMessages.firstOrNull() ?: "Unknown error"
                store.eventChannel.emit(PromoActivationErrorEffect(message))
            }

            PromoDataState(
                promoCode = data.promoCode ?: "",
                errorMessage = data.errorMessages,
                isPromoApplied = data.isApplied
            )
        }
    }

    // store new state

    store.mutableState.update { newState }
}
