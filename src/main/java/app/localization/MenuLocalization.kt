/*
 * Holds display strings such as button labels, dialog texts, titles and currency, points and
 * weight signs as one immutable serializable value.
 */
package app.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name identifies this type in serialized form, so moving or renaming the class
 * still matches data written earlier.
 */
@Serializable
@SerialName("feature.application.localization.api.MenuLocalization")
data class MenuLocalization(
    val priceFrom: String,
    val addToCart: String,
    val addToCartRow: String,
    val syroZaTitle: String,
    val syroZaTimer: String,
    val syroZaItemQuantity: String,
    val currencySign: String,
    val pointsSign: String,
    val weightSign: String,
    val addToCartHalf: String,
    val addToCartLunch: String,
    val addToCartQuarter: String,
    val soldButtonText: String,
    val cancelBtn: String,
    val confirmBtn: String,
    val syroZaDialogTitle: String,
    val dialogInfo: String,
    val title: String,
)
