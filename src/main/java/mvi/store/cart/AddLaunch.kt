package mvi.store.cart

import java.util.LinkedHashMap

/**
 * LinkedHashMap keeps slot insertion order for addLaunchToCart; values may be null.
 */
data class AddLaunch(val slots: LinkedHashMap<String, Any?>, val productId: String, val count: Int = 1) : CartStore.Intent
