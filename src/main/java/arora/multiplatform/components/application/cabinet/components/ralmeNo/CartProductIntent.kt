package arora.multiplatform.components.application.cabinet.components.ralmeNo

import app.ralmeNo.RalmeNoItem

/** What the user did with a top purchased product; the local list changes at once (processNewState). */
enum class CartProductIntentType { ADD_TO_CART, REMOVE_FROM_CART, VIEW_PRODUCT }

data class CartProductIntent(val product: RalmeNoItem, val type: CartProductIntentType)
