/*
 * Suspends while collecting the store's event flow, passing each event to a PageMenuStoreCollector
 * bound to the same store.
 */
package app.pagemenu

import feature.nomenclature.menu.pageMenu.store.PageMenuStore
import feature.nomenclature.menu.pageMenu.store.PageMenuStoreCollector

internal class PageMenuEventCollector(
    private val store: PageMenuStore,
) {

    suspend fun collect() {
        store.events.getEvent().flow.collect(PageMenuStoreCollector(store))
    }

}
