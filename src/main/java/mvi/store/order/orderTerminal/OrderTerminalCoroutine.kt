package mvi.store.order.orderTerminal

import app.dispatch.StateMappingCollector

class OrderTerminalCoroutine(private val store: OrderTerminalStoreImpl) {
    suspend operator fun invoke() {
        with(store) {
            // Each client state is mapped through ClientStateHandler into this store's state.
            clientStateStore.state.collect(StateMappingCollector(22, ClientStateHandler(store), store))
        }
    }
}
