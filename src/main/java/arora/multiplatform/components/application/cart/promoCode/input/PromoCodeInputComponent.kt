package arora.multiplatform.components.application.cart.promoCode.input

import data.store.StateHolder
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the promo code entry step: dismiss, edit the code, apply.
 */
interface PromoCodeInputComponent {

    val state: StateFlow<StateHolder>

    fun onDismiss()

    fun onCodeChanged(value: String)

    fun onApply()
}
