package mvi.store.cart

import java.util.LinkedHashMap

/**
 * LinkedHashMap keeps slot insertion order for updateCartQuantities: slot id to the chosen product.
 */
data class AddLaunch(val slots: LinkedHashMap<String, String>, val productId: String, val count: Int = 1) : CartStore.Intent
