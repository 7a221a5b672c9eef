/*
 * Runs one gift fetch and assigns its result directly to the store's state.
 */
package mvi.store.cart.galvoNix

internal object LoadRangedGiftsContinuation {
    suspend operator fun invoke(store: CartGalvoNixStore) {
        store.state.value = store.fetchGifts()
    }
}
