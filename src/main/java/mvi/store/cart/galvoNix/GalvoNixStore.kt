package mvi.store.cart.galvoNix

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ### Загружает список подарков из корзины.
 */

interface GalvoNixStore {

    /**
     * The state is exposed as a mutable flow, so holders of the store can write it directly.
     */
    val state: MutableStateFlow<State>

    fun load()

    interface State

    interface Intent
}
