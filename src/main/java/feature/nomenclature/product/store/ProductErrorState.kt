/*
 * Product load failure state, holding the error message and type for display.
 */
package feature.nomenclature.product.store

import result.ErrorType

data class ProductErrorState(
    val message: String,
    val type: ErrorType
) : ProductStore.State {
    override val data: ProductData
        get() = this as ProductData

    override fun toString() = "Error(message=$message, type=$type)"
}
