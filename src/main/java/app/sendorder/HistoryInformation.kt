/*
 * Serializable trio of display text, button label and link, all required.
 */
package app.sendorder

import kotlinx.serialization.Serializable

@Serializable
data class HistoryInformation(
    val text: String,
    val buttonText: String,
    val link: String
)
