/*
 * Pairs a content string with a title; as a plain class, equality is by identity.
 */
package app.legal

class TitledContent(
    val content: String,
    val title: String
)
