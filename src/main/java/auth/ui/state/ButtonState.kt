/*
 * Immutable description of one auth button.
 */
package auth.ui.state

/**
 * `enabled` has no default, so every caller must set it; `accent` starts false and `timer` starts
 * null.
 */
data class ButtonState(
    val type: ButtonType,
    val text: String,
    val accent: Boolean = false,
    val enabled: Boolean,
    val timer: String? = null
) {
    override fun toString(): String =
        "Button(type=$type, text=$text, accent=$accent, enabled=$enabled, timer=$timer)"
}
