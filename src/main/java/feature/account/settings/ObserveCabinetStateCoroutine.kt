package feature.account.settings

import com.arkivanov.decompose.value.update
import flows.FlowSource
import kotlinx.coroutines.flow.FlowCollector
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
        // The downstream is app.cabinet.address.StateCollector's case 16 (that collector is listed).
        store.state.collect(FlowSource(16, FlowCollector<Any?> { value -> component.mutableState.update { _ -> value as AccountSettingsStateBase } }, component))
    }
}
