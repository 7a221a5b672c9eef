/*
 * Contract for promo-code entry: state, text edits, applying and dismissing.
 */
package arora.multiplatform.components.application.cart.promoCode.input

import data.store.StateHolder
import promocode.Model

interface PromoCodeInputComponent {

    val state: StateHolder<Model>

    fun onDismiss()

    fun onCodeChanged(value: String)

    fun onApply()
}
