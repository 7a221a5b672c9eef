package mvi.store.order.orderTerminal

import app.dispatch.StateMappingCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The store's launch block: the decompiled store passes it a null completion. */
class OrderTerminalCoroutine(private val store: OrderTerminalStoreImpl, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(store) {
            // Each client state is mapped through OrderTerminalStateCollector into this store's state.
            clientStateStore.state.collect(StateMappingCollector(22, OrderTerminalStateCollector(store), store))
        }
    }
}
