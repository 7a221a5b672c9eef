package mvi.store.cart.galvoNix

import kotlinx.coroutines.flow.map

internal object ObserveStateContinuation {
    suspend operator fun invoke(store: CartGalvoNixStore) {
        // Each emission of the client state reloads the gifts; GalvoNixStateCollector writes the
        // result to this store.
        store.clientStateStore.state.map { store.fetchGifts() }.collect(GalvoNixStateCollector(store))
    }
}
