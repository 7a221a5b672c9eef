/*
 * Tab entry for favorites, always included in the cabinet tab list.
 */
package cabinet.tabs

public data class FavoritesTab(
    override val title: String
) : Tab() {
    override fun toString(): String = "Favorites(title=$title)"
}
