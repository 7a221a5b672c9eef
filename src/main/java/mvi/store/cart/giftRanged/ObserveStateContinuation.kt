package mvi.store.cart.galvoNix

internal object ObserveStateContinuation {
    suspend operator fun invoke(store: CartGalvoNixStore) {
        // Each emission of the client state is handed to GalvoNixStateCollector for this store.
        store.clientStateStore.state.collect(GalvoNixStateCollector(store))
    }
}
