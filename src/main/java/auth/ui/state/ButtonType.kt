package auth.ui.state

/**
 * The channels a code can be asked for by, one button each.
 */
enum class ButtonType {
    Call,
    SMS,
    Telegram,
}
