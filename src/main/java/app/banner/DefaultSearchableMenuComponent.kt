/*
 * Drives a menu's search UI through two Decompose slots: one holds a SearchComponent for text
 * search, and the other holds only a filters configuration. Opening, closing and toggling just
 * push configurations into the slot navigations, and the text slot's factory builds each
 * SearchComponentImpl. Filter state reported by a search component is kept in a field and passed
 * to the next one, so it outlasts a dismissed slot. Both slots close on back press and pass no
 * serializer.
 */
package app.banner

import app.search2.SearchComponentImpl
import app.search2.SearchState
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import arora.multiplatform.components.application.menu.component.menu.SearchableMenuComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value

class DefaultSearchableMenuComponent(
    private val componentContext: ComponentContext
) : SearchableMenuComponent {

    /**
     * Last SearchState reported by a search component. The as? cast turns any other reported value
     * into null.
     */
    private var searchFilters: SearchState? = null

    //region Search slots
    private val searchTextNavigation = SlotNavigation<SearchTextConfig>()
    val searchTextSlot: Value<ChildSlot<SearchTextConfig, SearchComponent>> =
        componentContext
            .childSlot(
                source = searchTextNavigation,
                serializer = null,
                key = "SearchTextConfig",
                handleBackButton = true,
                childFactory = ::slotFactory
            )

    private val searchFiltersNavigation = SlotNavigation<SearchFiltersConfig>()
    /**
     * The child is the configuration itself, so this slot only records whether filters are shown.
     */
    val searchFiltersSlot: Value<ChildSlot<SearchFiltersConfig, SearchFiltersConfig>> =
        componentContext
            .childSlot(
                source = searchFiltersNavigation,
                serializer = null,
                key = "SearchFiltersConfig",
                handleBackButton = true,
                childFactory = { configuration, _ -> configuration }
            )

    /**
     * The search component starts from the held state when there is one; its result is held for
     * the next one.
     */
    private fun slotFactory(configuration: SearchTextConfig, componentContext: ComponentContext) : SearchComponent =
        run { SearchComponentImpl(componentContext, { searchFilters = it as? SearchState }, searchFilters, ::onSearchDismiss) }

    /**
     * Each search component receives this as its dismiss callback.
     */
    fun onSearchDismiss() {
        searchTextNavigation.dismiss()
    }

    override fun openSearch() {
        searchTextNavigation.activate(SearchTextConfig)
    }

    /**
     * Both the filters slot and the search text slot are dismissed here.
     */
    override fun closeSearch() {
        searchFiltersNavigation.dismiss()
        searchTextNavigation.dismiss()
    }

    fun toggleFilters() {
        // An empty slot gets SearchFiltersConfig, and an active slot is cleared.
        searchFiltersNavigation.navigate(
            transformer = { if (it == null) SearchFiltersConfig else null },
            onComplete = { _, _ -> }
        )
    }

    fun toggleSearchText() {
        // Same flip as toggleFilters, applied to the search text slot.
        searchTextNavigation.navigate(
            transformer = { if (it == null) SearchTextConfig else null },
            onComplete = { _, _ -> }
        )
    }
    //endregion

}
