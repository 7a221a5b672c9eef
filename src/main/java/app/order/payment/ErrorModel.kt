/*
 * Serializable error screen state holding one message under a fixed serial name; toString prints
 * only Error(message=...).
 */
package app.order.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent.Model.Error")
data class ErrorModel(val message: String) : ScreenState() {
    override fun toString(): String = "Error(message=$message)"
}
