/*
 * Lets a menu open and close its search, exposing no state.
 */
package arora.multiplatform.components.application.menu.component.menu

interface SearchableMenuComponent {

    fun openSearch()

    fun closeSearch()
}
