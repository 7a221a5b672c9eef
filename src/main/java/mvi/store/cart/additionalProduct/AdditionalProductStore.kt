/*
 * A store contract that starts product loading and exposes its state as a mutable flow.
 */
package mvi.store.cart.additionalProduct

import kotlinx.coroutines.flow.MutableStateFlow

interface AdditionalProductStore {
    fun loadProducts()
    
    val state: MutableStateFlow<State>

    interface Intent {
    }

    interface State {
    }
}
