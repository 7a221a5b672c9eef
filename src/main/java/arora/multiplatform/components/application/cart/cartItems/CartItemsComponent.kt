package arora.multiplatform.components.application.cart.cartItems

import app.cart.actions.CartItem
import app.cart.actions.SelectedProductConfig
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import data.store.StateHolder

// One member set for the interface, its implementation (app.cart.actions.CartItemsComponentImpl)
// and the callers: removeItem(item)/removeProduct(index) are removeProduct(item), selectItem and
// selectProduct(index) are selectProduct(item), clearSelection is dismissProductSelection, and
// openProduct(index) is decreaseQuantity(item), which opens the item's product.
interface CartItemsComponent {
    val state: Value<CartItemsState>
    val totalPrice: StateHolder<String>
    val itemCount: StateHolder<Int>

    val productSlot: Value<ChildSlot<SelectedProductConfig, SelectedProductConfig>>
    val obteRixSlot: Value<ChildSlot<Unit, Unit>>
    val rangedGiftSlot: Value<ChildSlot<Unit, Unit>>
    val multipleGiftSlot: Value<ChildSlot<Unit, Unit>>

    fun removeProduct(item: CartItem)

    fun clearCart()

    /**
     * Index-based calls address a position in the current list, so an index read before the list
     * changes may point at a different item.
     */
    fun incrementItem(index: Int)

    fun decrementItem(index: Int)

    fun restoreItem(index: Int)

    fun selectProduct(item: CartItem)

    fun dismissProductSelection()

    fun increaseQuantity(item: CartItem)

    fun decreaseQuantity(item: CartItem)

    /**
     * This sets the quantity directly instead of stepping it by one.
     */
    fun updateQuantity(quantity: Int, item: CartItem)

    fun dismissObteRix()

    fun dismissRangedGift()

    fun dismissMultipleGift()
}
