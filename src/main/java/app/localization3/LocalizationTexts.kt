/*
 * Title and subtitle pair whose toString prints under the name Localization.
 */
package app.localization3

data class LocalizationTexts(
    val title: String,
    val subtitle: String,
) {
    override fun toString(): String = "Localization(title=$title, subtitle=$subtitle)"
}
