package promocode

import app.cart4.Promo
import data.store.StateHolder
import kotlin.jvm.internal.Ref
import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.promo.PromoDataState
import mvi.store.cart.promo.PromoErrorState
import mvi.store.cart.promo.PromoLoading
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore

/**
 * Shows the cart's promo code from the client state: an applied code fills the field, which is
 * then locked; otherwise the field keeps what was typed.
 */
internal fun StateHolder<Model>.showClientPromo(clientState: ClientStateStore.State) {
    if (clientState !is ClientStateData) return
    val promo: Promo = clientState.clientState.promo
    update {
        if (promo.isApplied) it.copy(promoCode = promo.promoCode, promocodeApplied = true, buttonEnabled = false)
        else it.copy(promocodeApplied = false)
    }
}

/**
 * Shows the store's answer to the activation of [code]; states seen before its loading step
 * ([seenLoading]) are the answer to an earlier call and are passed over. True once shown.
 */
internal fun StateHolder<Model>.showPromoAnswer(promoState: CartPromoStore.State, seenLoading: Ref.BooleanRef, code: String): Boolean {
    if (promoState == PromoLoading) {
        seenLoading.element = true
        update { it.copy(loading = true) }
        return false
    }
    if (!seenLoading.element) return false
    when (promoState) {
        is PromoDataState -> update {
            if (promoState.isPromoApplied) {
                it.copy(promoCode = promoState.promoCode ?: code, promocodeApplied = true, buttonEnabled = false, loading = false, error = null, errorCode = null)
            } else {
                it.copy(loading = false, error = promoState.errorMessage.joinToString("\n"))
            }
        }
        is PromoErrorState -> update { it.copy(loading = false, error = promoState.message, errorCode = promoState.code) }
        else -> return false
    }
    return true
}
