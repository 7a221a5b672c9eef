/*
 * Pairs a message text with a flag saying all terminals are disabled.
 */
package app.restaurant.model

data class GlobalMessage(
    val message: String,
    val allTerminalsDisabled: Boolean
)
