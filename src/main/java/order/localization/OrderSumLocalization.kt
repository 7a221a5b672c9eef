/*
 * Groups serializable strings for an order's sum breakdown: productsCount variants, points accrual
 * and write-off, totals, fees and a popupTitle.
 */
package order.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is required, so decoding rejects input missing any key.
 */
@Serializable
@SerialName("feature.application.localization.api.order.OrderSumLocalization")
data class OrderSumLocalization(
    val productsCountOne: String,
    val productsCountTwo: String,
    val productsCountFive: String,
    val pointsAccrual: String,
    val pointsWriteOff: String,
    val totalToPay: String,
    val delivery: String,
    val zenmeVelService: String,
    val priorityCooking: String,
    val serviceFee : String,
    val popupTitle: String
)
