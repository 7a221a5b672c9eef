/*
 * Wraps search-bar drawing as a composable function object that takes a SearchComponent; the three
 * shared instances differ only in kind, and every kind, including any other number, draws the same
 * SearchBarContent.SearchBar.
 */
package app.screen.state

import androidx.compose.runtime.Composable
import app.ordering.ui.SearchBarContent
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent

class ComponentContent(val kind: Int) : @Composable (SearchComponent) -> Unit {
    companion object {
        val PRIMARY = ComponentContent(0)
        val SECONDARY = ComponentContent(1)
        val TERTIARY = ComponentContent(2)
    }

    @Composable
    override fun invoke(component: SearchComponent) {
        when (kind) {
            0 -> SearchBarContent.SearchBar(component)
            1 -> SearchBarContent.SearchBar(component)
            else -> SearchBarContent.SearchBar(component)
        }
    }
}
