/*
 * Screen state for a loaded category: layout settings, button flags and an untyped item list.
 */
package app.menu.category

data class Data(
    val productsPerRow: Int,
    val id: String,
    val title: String,
    val items: List<Any>,
    val showSearchButton: Boolean,
    val showTagFilterButton: Boolean,
    val showCardsWithoutComposition: Boolean = true
) : ScreenState()
