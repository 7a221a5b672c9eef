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
