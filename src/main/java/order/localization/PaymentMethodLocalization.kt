/*
 * Carries seven localized strings under a fixed serial name independent of the Kotlin package; no
 * property has a default, so all are required.
 */
package order.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.order.PaymentMethodLocalization")
data class PaymentMethodLocalization(
    val paymentMethodTitle: String,
    val courierCard: String,
    val cashCourier: String,
    val cardOnline: String,
    val sbp: String,
    val changeWith: String,
    val selectPaymentMethodPlaceholder: String,
)
