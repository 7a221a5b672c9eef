package feature.account.settings

import app.cabinet.address.StateCollector
import flows.FlowSource
import mvi.store.user.cabinet.CabinetStore

class ObserveCabinetStateCoroutine(
    val component: CabinetProfileComponent
) {
    /**
     * Suspends until cancelled, so it must run inside the component's lifecycle scope.
     */
    suspend fun run() {
        val store = component.cabinetStoreLazy.value as CabinetStore
        // The same value 16 is passed to both FlowSource and StateCollector; keep them matched.
        store.state.collect(FlowSource(16, StateCollector(16, component), component))
    }
}
