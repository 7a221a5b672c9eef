/*
 * Collects menu store effects and maps each one to a MenuLoadStatus. It passes the status to the
 * page event handler, first printing the message when the effect is a load error.
 */
package app.menu4

import app.menu2.MenuLoadStatus
import app.menu2.MenuPageEventHandler
import feature.nomenclature.menu.pageMenu.store.Loaded
import feature.nomenclature.menu.pageMenu.store.MenuLoadError
import feature.nomenclature.menu.pageMenu.store.ShowLoading
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import kotlinx.coroutines.flow.FlowCollector

class LoadStatusCollector(
    private val onStatus: MenuPageEventHandler
): FlowCollector<SinglePageMenuStore.Effect> {
    override suspend fun emit(value: SinglePageMenuStore.Effect) {
        // The when has no else branch, so these three cases cover every Effect.
        val mapped = when (value) {
            ShowLoading -> MenuLoadStatus.LOADING
            Loaded -> MenuLoadStatus.READY
            is MenuLoadError -> MenuLoadStatus.ERROR
        }
        if (mapped == MenuLoadStatus.ERROR) {
            // Only a MenuLoadError maps to ERROR, so the cast holds here.
            println("menu store error ${(value as MenuLoadError).message}")
        }
        onStatus(mapped)
    }
}
