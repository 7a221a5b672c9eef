/*
 * Store contract: dispatch a product lookup and read its result from mutable state.
 */
package mvi.store.nomenclature.productsContainingProduct

import kotlinx.coroutines.flow.MutableStateFlow

interface ProductsContainingProductStore {
    fun dispatch(intent: GetProducts)
    val state: MutableStateFlow<State>

    sealed interface Intent
    sealed interface State
}
