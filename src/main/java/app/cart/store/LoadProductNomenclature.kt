/*
 * Asks the component's product store to load its productId using the SplitMode.BigConstructor API
 * type.
 */
package app.cart.store

import app.enums.SplitMode

class LoadProductNomenclature(
    private val component: ProductDetailsComponent,
) {
    suspend operator fun invoke() {
        val store = component.productStore
        store.load(productId = component.productId, apiType = SplitMode.BigConstructor)
    }
}
