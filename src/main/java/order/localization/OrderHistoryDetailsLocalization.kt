/*
 * Holds the text labels of an order-details screen as one serializable data class, so all the
 * labels can be loaded together as a single object of plain strings.
 */
package order.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the Kotlin package, identifies this type to kotlinx.serialization, so
 * serialized data depends on this string.
 */
@SerialName("feature.application.localization.api.order.OrderHistoryDetailsLocalization")
@Serializable
data class OrderHistoryDetailsLocalization(
    val order: String,
    val address: String,
    val status: String,
    val comment: String,
    val orderPrice: String,
    val discount: String,
    val pointsToAwarded: String,
    val pointsToWrittenOff: String,
    val delivery: String,
    val pickup: String,
    val restaurant: String,
    val total: String,
    val rate: String,
    val repeat: String,
    val repeatOrderSuccess: String
)
