/*
 * Contract for the cart promo-code screen: its UI state, a slot that holds the input child while
 * it is open, and actions to open input, remove the code or close.
 */
package arora.multiplatform.components.application.cart.promoCode

import app.promocode.PromoCodeUiState
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import data.store.StateHolder

interface PromoCodeComponent {

    val state: StateHolder<PromoCodeUiState>

    val inputState: Value<ChildSlot<*, PromoCodeInputComponent>>

    fun close()

    fun openInput()

    fun removePromoCode()

    /** Closes the input without leaving the screen (PromoCodeActionLambda's kind 0). */
    fun clear()

}
