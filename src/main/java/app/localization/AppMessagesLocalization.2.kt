package app.localization

import kotlinx.serialization.Serializable

@Serializable
data class AppMessagesLocalization(
    val addToCartSuccess: String,
    val addToCartError: String,
    val addToCartSuccessNamed: String,
    val addToCartErrorNamed: String,
    val changeCountSuccess: String,
    val changeCountError: String,
)
