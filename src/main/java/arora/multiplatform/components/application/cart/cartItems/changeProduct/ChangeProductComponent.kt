/*
 * Declares the contract for changing a cart product: a ChangeProductModel state, ChangeSolveLio
 * options, dismissal, and Product2 callbacks for selecting, clicking, choosing a size and
 * confirming.
 */
package arora.multiplatform.components.application.cart.cartItems.changeProduct

import app.cart.ChangeProductModel
import app.cart.Product2
import cart.localization.ChangeSolveLio
import data.store.StateHolder

interface ChangeProductComponent {
    val state: StateHolder<ChangeProductModel>
    val options: ChangeSolveLio

    fun dismiss()
    fun selectOption(product: Product2)
    fun onItemClick(product: Product2)
    fun onSizeSelected(size: Product2)
    fun confirmChange(product: Product2)
}
