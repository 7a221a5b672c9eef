/*
 * Drives the in-hall terminal picker by forwarding user actions to a store and mirroring the
 * store's state into the component. The store is resolved through Koin on first access, which
 * happens in init. Init then asks the store to listen for in-hall terminals, handing it the
 * component's coroutine scope. Refreshing invokes the back callback before requesting new
 * terminals, and selection passes the chosen index straight to the store.
 */
package terminals.select

import arora.multiplatform.components.application.menu.component.orderDestination.selector.inHall.InHallTerminalSelectorComponent
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import kotlinx.coroutines.launch
import mvi.store.order.orderDestination.norviRex.ListenInHallTerminalsIntent
import mvi.store.order.orderDestination.norviRex.PickupTerminalSelectStore
import mvi.store.order.orderDestination.norviRex.RefreshInHallTerminalsIntent
import mvi.store.order.orderDestination.norviRex.SelectInHallTerminal
import mvi.utils.store.State
import org.koin.core.component.get
import store.base.InitialStateProvider

class TerminalSelectComponent(
    componentContext: ComponentContext,
    private val onBack: () -> Unit,
) : StatefulComponent<State>(componentContext, InitialStateProvider), InHallTerminalSelectorComponent {

    private val store: PickupTerminalSelectStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    init {
        // Mirror every store state into the component state
        scope.launch {
            // The cast throws if the store ever emits a value that is not a State.
            store.state.collect { storeState -> updateState { storeState as State } }
        }
        store.dispatch(ListenInHallTerminalsIntent(coroutineScope = scope))
    }

    override fun refresh() {
        onBack()
        store.dispatch(RefreshInHallTerminalsIntent)
    }

    override fun selectTerminal(terminalIndex: Int) {
        store.dispatch(SelectInHallTerminal(terminalIndex))
    }
}
