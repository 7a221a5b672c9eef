/*
 * Holds one gift's display data; the cart intents use only its id.
 */
package app.cart.gift

data class Gift(
    val id: String,
    val title: String,
    val composition: String?,
    val image: String,
    val isAdded: Boolean,
    val maxCount: Int,
    val enableButton: Boolean
)
