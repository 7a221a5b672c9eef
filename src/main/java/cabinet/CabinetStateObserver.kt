/*
 * Connects the cabinet and notifications stores to the component's state by combining their state
 * flows. Each pair of states is mapped to a State2 through NotificationsMapper and written into
 * the component. After the collector is launched, the cabinet store receives CabinetAction.
 */
package cabinet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.CabinetAction
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.notifications.NotificationsStore

internal class CabinetStateObserver(private val component: CabinetComponent) {

    /**
     * Returns right after the dispatch; collection goes on in the launched coroutine until
     * coroutineScope is cancelled. Reading value here is what creates each store.
     */
    suspend fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
        combine(
            flow = (component.cabinetStore.value as CabinetStore).state,
            flow2 = (component.notificationsStore.value as NotificationsStore).state,
        ) { combinedState, notificationsState ->
            with (NotificationsMapper(component)) {
                invoke(combinedState, notificationsState)
            }
        }
            .collect { combinedState ->
                component.updateState { combinedState }
            }
        }
        (component.cabinetStore.value as CabinetStore).dispatch(CabinetAction)
    }
}
