/*
 * Cart intent with a product id, a count that defaults to one, and a discount time item id.
 */
package mvi.store.cart

data class AddSyroZaProduct(val productId: String, val count: Int = 1, val discountTimeItemId: String) : CartStore.Intent
