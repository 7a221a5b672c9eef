package app.cart

/**
 * The change-product screen: the products of the category ([products]: loading, error or the list)
 * and the marks of the taps still pending: the product being added, the one being removed, and the
 * inactive product whose dialog is open.
 */
data class ChangeProductModel(
    val products: CartState,
    val addingProductId: String? = null,
    val removingProductId: String? = null,
    val dialogProduct: Product2? = null,
)

object ChangeProductDefaults {
    /** Loading, until the menu and the cart have both emitted. */
    val initialModel = ChangeProductModel(products = CartLoading)
}
