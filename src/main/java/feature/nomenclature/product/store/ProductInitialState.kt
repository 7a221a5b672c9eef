package feature.nomenclature.product.store

/**
 * The state before any load: no product yet, so reading data fails like on the error state.
 */
data object ProductInitialState : ProductStore.State {
    override val data: ProductData
        get() = this as ProductData
}
