package mvi.store.nomenclature.productsContainingProduct

/** Before the first load: no products asked for yet. */
data object ProductsInitialState : ProductsContainingProductStore.State {
    override fun toString() = "Initial"
}

/** A load has finished and is being written. */
data object Loading : ProductsContainingProductStore.State

/** No product contains the asked-for one. */
data object Empty : ProductsContainingProductStore.State
