/*
 * Holds one piece of text content paired with its type string.
 */
package app.legal

data class Content(
    val content: String,
    val type: String
)
