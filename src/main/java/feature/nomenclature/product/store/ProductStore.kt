package feature.nomenclature.product.store

sealed interface ProductStore {
    sealed interface Intent
    /**
     * Every state exposes data, including the error state.
     */
    sealed interface State {
        val data: ProductData
    }
}

/** True while a product load runs; the screen's loading indicator follows it. */
val ProductStore.State.isLoading: Boolean
    get() = this is ProductLoadingState
