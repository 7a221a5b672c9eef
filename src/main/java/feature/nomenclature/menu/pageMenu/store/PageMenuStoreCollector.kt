package feature.nomenclature.menu.pageMenu.store

import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the menu again for every restaurant change event.
 */
class PageMenuStoreCollector(
    private val store: PageMenuStore,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        store.loadMenu()
    }
}
