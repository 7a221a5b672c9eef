/*
 * Serializable cart summary texts; only accruedPoints has a default, so it decodes as null when
 * absent.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable
data class CartInfoLocalization(
    val accruedPoints: String? = null,
    val totalPayable: String,
    val payOrder: String,
    val delivery: String,

    val currency: String,
    val currencyPoints: String,
    val cartProduct: String
) {
    companion object
}
