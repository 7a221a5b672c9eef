/*
 * Wraps the cart's product list, which may be null, as a cart state.
 */
package app.cart

data class ProductList(val products: ArrayList<Product2>?) : CartState() {
    override fun toString(): String = "Data(products=$products)"
}
