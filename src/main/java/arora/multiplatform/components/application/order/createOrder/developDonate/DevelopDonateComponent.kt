/*
 * Donation toggle contract: state holds one of the sealed Model variants, and setSendDonate
 * switches the donation on or off.
 */
package arora.multiplatform.components.application.order.createOrder.developDonate

import data.store.StateHolder

interface DevelopDonateComponent {

    sealed interface Model

    val state : StateHolder<Model>


    fun setSendDonate(sendDonate: Boolean)
}
