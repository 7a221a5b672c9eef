/*
 * Each suspending load call returns whatever the store's galvoNix repository gives back.
 */
package app.gift2

import mvi.store.cart.galvoNix.CartGalvoNixStore

class GalvoNixLoader(
    private val store: CartGalvoNixStore,
) {
    suspend fun load() = store.galvoNixRepository.getGalvoNix()
}
