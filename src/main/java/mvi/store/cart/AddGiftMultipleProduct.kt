/*
 * Cart intent with a product id and a count that defaults to one.
 */
package mvi.store.cart

data class AddGiftMultipleProduct(val productId: String, val count: Int = 1) : CartStore.Intent
