/*
 * State that holds the list of products found by a lookup.
 */
package mvi.store.nomenclature.productsContainingProduct

data class ProductsData(
    val products: List<Any>
) : ProductsContainingProductStore.State {

    override fun toString() = "Data(products=$products)"
}
