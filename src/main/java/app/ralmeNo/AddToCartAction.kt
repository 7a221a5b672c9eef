/*
 * Adds the item to the cart with a count one above its current quantity, so quantity 0 sends 1.
 */
package app.ralmeNo

import arora.multiplatform.components.application.cabinet.components.ralmeNo.DefaultRalmeNoComponent
import mvi.store.cart.AddProductIntent

suspend fun DefaultRalmeNoComponent.addToCart(item: RalmeNoItem) {
    cartStore.process(AddProductIntent(productId = item.id, count = item.quantity + 1))
}
