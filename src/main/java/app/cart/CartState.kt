package app.cart

/**
 * The products list of the change-product screen: the products ([ProductList]), an error or
 * loading.
 */
sealed class CartState

/** The products could not be loaded. */
data object CartError : CartState()

/** The products are being loaded. */
data object CartLoading : CartState()
