/*
 * One selectable filter entry with id, title, selection flag and optional image.
 */
package app.catalog

data class Filter(
    val id: String,
    val title: String,
    val selected: Boolean,
    val image: String?
)
