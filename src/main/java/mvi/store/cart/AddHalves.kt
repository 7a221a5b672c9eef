package mvi.store.cart

/**
 * Each half pairs an id with an Int, and both go to addHalvesToCart.
 */
data class AddHalves(val halfLeft: Pair<String, Int>, val halfRight: Pair<String, Int>, val productId: String, val count: Int) : CartStore.Intent
