/*
 * Supplies the product store's starting state: the initial state with no product.
 */
package feature.nomenclature.product.store

object ProductStoreDefaults {
    val initial: ProductStore.State = ProductInitialState
}
