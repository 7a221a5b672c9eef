/*
 * A titled block holding a mutable, ordered list of Content entries.
 */
package app.legal

data class InfoBlock(
    val title: String,
    val content: ArrayList<Content>
)
