/*
 * Holds the title, privacy text and button label for the Telegram screen.
 */
package auth.ui.state

import auth.localization.AuthPrivacyLocalization

data class TelegramLocalization(
    val title: String,
    val privacy: AuthPrivacyLocalization,
    val telegramButtonText: String,
) {
    /**
     * Starts with Localization, the same prefix the other localization classes print.
     */
    override fun toString(): String =
        "Localization(title=$title, privacy=$privacy, telegramButtonText=$telegramButtonText)"
}
