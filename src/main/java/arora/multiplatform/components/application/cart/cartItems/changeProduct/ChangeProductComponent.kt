package arora.multiplatform.components.application.cart.cartItems.changeProduct

import app.cart.product.ChangeProductItem
import cart.localization.ChangeSolveLio
import data.store.StateHolder

interface ChangeProductComponent {
    val state: StateHolder<ChangeProductState>
    val options: ChangeSolveLio

    fun dismiss()
    /**
     * Every action receives its product, so the caller decides which item is meant.
     */
    fun selectOption(product: ChangeProductItem)
    fun onItemClick(product: ChangeProductItem)
    fun onSizeSelected(size: ChangeProductItem)
    fun confirmChange(product: ChangeProductItem)
}
