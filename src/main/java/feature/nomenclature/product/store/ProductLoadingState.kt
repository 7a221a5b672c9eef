package feature.nomenclature.product.store

/**
 * A product load is running: no product yet, so reading data fails like on the error state.
 */
data object ProductLoadingState : ProductStore.State {
    override val data: ProductData
        get() = this as ProductData

    override fun toString() = "Loading"
}
