/*
 * Loaded product state; its data property returns the state itself, so callers reach the product
 * directly.
 */
package feature.nomenclature.product.store

import feature.nomenclature.product.domain.model.DetailProduct

data class ProductData(
    val product: DetailProduct
) : ProductStore.State {
    override val data: ProductData
        get() = this

    override fun toString() = "Data(product=$product)"
}
