package app.menu4

import app.menu2.MenuLoadStatus
import app.menu2.MenuPageEventHandler
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import kotlinx.coroutines.flow.FlowCollector

class LoadStatusCollector(
    private val onStatus: MenuPageEventHandler
): FlowCollector<SinglePageMenuStore.Effect> {
    /**
     * The when covers all three effects, so every effect becomes exactly one status.
     */
    override suspend fun emit(value: SinglePageMenuStore.Effect) {
        val mapped = when (value) {
            SinglePageMenuStore.Effect.Loading -> MenuLoadStatus.LOADING
            SinglePageMenuStore.Effect.Ready -> MenuLoadStatus.READY
            is SinglePageMenuStore.Effect.MenuLoadError -> MenuLoadStatus.ERROR
        }
        // The cast cannot fail here because ERROR is mapped only from MenuLoadError.
        if (mapped == MenuLoadStatus.ERROR) {
            println("menu store error ${(value as SinglePageMenuStore.Effect.MenuLoadError).message}")
        }
        // Errors are forwarded too, after logging, so the handler sees every status.
        onStatus(mapped)
    }
}
