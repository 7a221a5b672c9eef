/*
 * Serializable button description: result type, style flags, label and enabled state.
 */
package app.sendorder

import kotlinx.serialization.Serializable

@Serializable
data class Button(
    val type: ResultState.Type,
    val isFilled: Boolean,
    val isPrimary: Boolean,
    val text: String,
    val enabled: Boolean = true
) {
    /**
     * Shorthand constructor: isPrimary becomes true and enabled stays true.
     */
    constructor(type: ResultState.Type, isFilled: Boolean, text: String) : this(type, isFilled, true, text)
}
