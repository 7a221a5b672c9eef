/*
 * Screen state shown when the cart holds no items.
 */
package app.cart.state

data class CartIsEmpty(
    val emptyCartMessage: String,
    val openMenuButton: String
) : CartScreenState()
