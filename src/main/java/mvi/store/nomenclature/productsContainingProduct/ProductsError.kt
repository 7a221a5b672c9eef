/*
 * State that carries the message of a failed products lookup.
 */
package mvi.store.nomenclature.productsContainingProduct

data class ProductsError(
    val message: String
) : ProductsContainingProductStore.State {

    override fun toString() = "Error(message=$message)"
}
