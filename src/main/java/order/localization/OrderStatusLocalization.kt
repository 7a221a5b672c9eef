/*
 * Bundles one display string per order status, plus a statusChangeMessage string, into a single
 * serializable object.
 */
package order.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the serialized type name independently of this Kotlin package, so moving or
 * renaming the class keeps existing data readable, but editing that string does not. No property
 * has a default, so decoding fails whenever any key is absent.
 */
@Serializable
@SerialName("feature.application.localization.api.order.OrderStatusLocalization")
data class OrderStatusLocalization(
    val undefined: String,
    val savedLocally: String,
    val saved: String,
    val paymentReadyForProcessing: String,
    val paymentProcessing: String,
    val paid: String,
    val readyToSend: String,
    val sending: String,
    val sent: String,
    val paymentFailed: String,
    val sendFailed: String,
    val cancelled: String,
    val arrived: String,
    val accept: String,
    val viewed: String,
    val edited: String,
    val receipt: String,
    val cooking: String,
    val delivering: String,
    val ready: String,
    val completed: String,
    val executed: String,
    val finished: String,
    val deletedByUser: String,
    val deletedAutomatically: String,
    val double: String,
    val test: String,
    val deleted: String,
    val notFoundInDB: String,
    val errorSaving: String,
    val notEnoughPoints: String,
    val delivered: String,
    val statusChangeMessage: String
)
