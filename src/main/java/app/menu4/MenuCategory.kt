/*
 * Plain data for one category, with untyped items and optional children.
 */
package app.menu4

data class MenuCategory(
    val id: String,
    val name: String,
    val categoryDescription: String?,
    val items: List<*>,
    val children: List<*>?
)
