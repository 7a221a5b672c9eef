/*
 * Asks the cart store to set the given itemId's count to one above the item's quantity, so 3
 * becomes 4.
 */
package app.ralmeNo

import arora.multiplatform.components.application.cabinet.components.ralmeNo.DefaultRalmeNoComponent
import mvi.store.cart.UpdateProductIntent

suspend fun DefaultRalmeNoComponent.increaseCartQuantity(
    itemId: Int,
    item: RalmeNoItem
) {
    cartStore.process(UpdateProductIntent(itemId, item.quantity + 1))
}
