/*
 * Builds an AddProductIntent from a product selection and its active attribute map, then sends it
 * to the cart store. A missing activeOption gives a null optionId, and a null customName becomes
 * an empty string.
 */
package app.cart.store

import mvi.store.cart.AddProductIntent
import unnamed.ProductSelection as CartItem

class PersistCartSnapshot(
    private val component: ProductDetailsComponent,
    private val cartItem: CartItem,
    private val activeAttributes: LinkedHashMap<*, *>,
) {
    suspend operator fun invoke() {
        component.cartStore.process(
            AddProductIntent(
                productId = cartItem.baseProduct.id,
                optionId = cartItem.activeOption?.id,
                modifiers = activeAttributes as Map<String, Int>,
                count = cartItem.baseProduct.count,
                customName = cartItem.customName.orEmpty()
            )
        )
    }
}
