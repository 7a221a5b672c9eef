/*
 * Groups cart-related success and error message strings into one serializable record.
 */
package app.localization

import kotlinx.serialization.Serializable

/**
 * Decoding requires all six keys to be present.
 */
@Serializable
data class AppMessagesLocalization(
    val addToCartSuccess: String,
    val addToCartError: String,
    val addToCartSuccessNamed: String,
    val addToCartErrorNamed: String,
    val changeCountSuccess: String,
    val changeCountError: String
)
