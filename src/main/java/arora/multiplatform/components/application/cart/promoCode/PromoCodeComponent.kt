package arora.multiplatform.components.application.cart.promoCode

import data.store.StateHolder
import kotlinx.coroutines.flow.StateFlow

interface PromoCodeComponent {

    val state: StateFlow<StateHolder>

    /**
     * Input state is a separate flow, apart from the main promo code state.
     */
    val inputState: StateFlow<StateHolder>

    fun close()

    fun openInput()

    fun removePromoCode()

}
