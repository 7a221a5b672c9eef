package mvi.store.cart

/**
 * Each half pairs a slot id with the product chosen for it; both go to updateCartItem.
 */
data class AddHalves(val halfLeft: Pair<String, String>, val halfRight: Pair<String, String>, val productId: String, val count: Int) : CartStore.Intent
