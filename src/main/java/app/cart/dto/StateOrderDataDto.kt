/*
 * Holds order details such as delivery time, payment and contact fields, encoded under their
 * Kotlin property names.
 */
package app.cart.dto

import kotlinx.serialization.Serializable

/**
 * deliverRightNow, paymentType, gratuity, deliveryTime and personCount must be present; every
 * other field becomes null when absent.
 */
@Serializable
data class StateOrderDataDto(
    val name: String? = null,
    val deliverRightNow: Boolean,
    val paymentType: Int,
    val gratuity: Int,
    val deliveryTime: Long,
    val comment: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val change: String? = null,
    val personCount: Int,
    val receiptSendType: Int? = null,
    val receiptRecipient: String? = null,
    val source: String? = null,
)
