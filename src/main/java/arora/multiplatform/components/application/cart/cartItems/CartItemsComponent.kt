package arora.multiplatform.components.application.cart.cartItems

import app.cart.actions.CartItem
import data.store.StateHolder

interface CartItemsComponent {
    val state: StateHolder<CartItemsState>
    val emptyState: StateHolder<CartItemsEmptyState>
    val checkoutState: StateHolder<CartItemsCheckoutState>
    val totalPrice: StateHolder<String>
    val itemCount: StateHolder<Int>

    fun removeItem(item: CartItem)

    fun clearCart()

    fun proceedCheckout()

    /**
     * Index-based calls address a position in the current list, so an index read before the list
     * changes may point at a different item.
     */
    fun removeProduct(index: Int)

    fun showChangeProduct()

    fun selectItem(item: CartItem)

    fun clearSelection()

    fun selectProduct(index: Int)

    fun openProduct(index: Int)

    fun increaseQuantity(item: CartItem)

    fun decreaseQuantity(item: CartItem)

    /**
     * This sets the quantity directly instead of stepping it by one.
     */
    fun updateQuantity(quantity: Int, item: CartItem)

}
