/*
 * Turns each menu store state into the host's tabs state. An error becomes Error with its message.
 * Menu data becomes Data for the category named by the host's argument, whose subcategories are
 * the categories whose parent id equals that argument. The two button flags are read from the
 * current configuration at each emission.
 */
package app.menu5

import cabinet.tabs.CabinetTabsHost
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.nomenclature.menu.MenuStore

internal class MenuStateCollector(
    private val component: CabinetTabsHost
) : FlowCollector<MenuStore.State> {
    override suspend fun emit(value: MenuStore.State) {
        when (value) {
            // Idle leaves the previous tabs value in place.
            MenuStore.State.Idle -> {}
            is MenuStore.State.Error -> component.mutableTabs.value =
                Error(value.message)
            is MenuStore.State.MenuData -> {
                // The title comes from the category whose id is the argument; with no
                // such category it is an empty string.
                component.mutableTabs.value = Data(
                    id = component.argument,
                    title = value.categories
                        .firstOrNull { it.id == component.argument }
                        ?.name.orEmpty(),
                    subcategories = ArrayList(value.categories
                        .filter { it.parentCategoryId == component.argument }.map {
                            // Only direct children are kept: argument "a" with categories a, b
                            // (parent a) and c (parent b) yields just b.
                            SubCategory(
                                id = it.id,
                                name = it.name
                            )
                        }),
                    showSearchButton = component.configuration.config.value.menu.enableMenuSearch,
                    showTagFilterButton = component.configuration.config.value.menu.enableMenuTagFilter
                )
            }
        }
    }
}
