/*
 * Success state holding the loaded products, which may be null; printed as Data(products=...).
 */
package mvi.store.cart.recommendations

data class ProductsState(val products: List<*>?) : RecommendationsStore.State {
    override fun toString(): String = "Data(products=$products)"
}
