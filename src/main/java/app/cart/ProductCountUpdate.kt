/*
 * Turns a cart state into a new one by replacing a product's list entry with a copy whose count is
 * one higher or one lower, keeping its position.
 */
package app.cart

// Directions 0 and 1 raise the product's count by one, any other value lowers it by one.
class ProductCountUpdate(
    val product: Product2,
    val direction: Int,
) : Function1<CartState, CartState> {
    /**
     * Expects a ProductList, finds the entry by id, removes it and inserts the adjusted copy at
     * the same index; the new count comes from the given product, not from the stored entry.
     */
    override fun invoke(p1: CartState): CartState {
        when (direction) {
            0 -> {
                val prd = (p1 as ProductList).products
                val pos = prd?.indexOfFirst { it.id == product.id }
                // If the products list is null, new stays null and the result is
                // ProductList(null).
                val new = prd?.toMutableList() as ArrayList<Product2>?
                new?.removeAt(pos ?: 0)
                new?.add(pos ?: 0, product.withCount(product.count + 1))
                return ProductList(new)
            }
            1 -> {
                val prd = (p1 as ProductList).products
                val pos = prd?.indexOfFirst { it.id == product.id }
                val new = prd?.toMutableList() as ArrayList<Product2>?
                new?.removeAt(pos ?: 0)
                new?.add(
                    pos ?: 0, product.withCount(product.count + 1))
                return ProductList(new)
            }
            else -> {
                val prd = (p1 as ProductList).products
                val pos = prd?.indexOfFirst { it.id == product.id }
                val new = prd?.toMutableList() as ArrayList<Product2>?
                new?.removeAt(pos ?: 0)
                // Example: a direction of 2 with a product of count 3 puts a count of 2 at the
                // matched index.
                new?.add(pos ?: 0, product.withCount(product.count - 1))
                return ProductList(new)
            }
        }
    }
}
