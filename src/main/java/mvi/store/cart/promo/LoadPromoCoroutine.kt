/*
 * Fetches the cart's current promo on the IO dispatcher after publishing PromoLoading, then stores
 * PromoErrorState or PromoDataState. Unlike activatePromo, it emits no effects.
 */
package mvi.store.cart.promo

import app.cart.promo.fetchCartPromo
import app.cart4.Promo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import mvi.store.clientState.CartClearedSignal
import result.ErrorResult
import result.SuccessResult

suspend fun loadPromo(store: CartPromoStoreImpl) {

    // load

    store.mutableState.update { PromoLoading }
    val result = withContext(Dispatchers.IO) { store.fetchCartPromo() }

    // transform data

    val newState = when (result) {

        is ErrorResult -> PromoErrorState(result.message, result.code)

        is SuccessResult -> {

            store.clientStateStore.dispatch(CartClearedSignal)

            val data = result.data as Promo
            // The promo code is left null here, while activatePromo stores the code or an empty
            // string.
            PromoDataState(null, data.errorMessages, data.isApplied)
        }
    }

    // store new state

    store.mutableState.update { newState }
}
