package state

import app.ralmeNo.RalmeNoItem
import arora.multiplatform.components.application.cabinet.components.ralmeNo.CartProductIntent
import arora.multiplatform.components.application.cabinet.components.ralmeNo.CartProductIntentType
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoComponent
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoData
import data.store.StateHolder

/**
 * Shows the user's action on the top purchased list at once, before the cart answers: adding
 * raises the product's count by one, removing lowers it by one; viewing changes nothing. The next
 * combined emission replaces the list with the cart's real counts. Only a loaded list changes.
 */
fun StateHolder<RalmeNoComponent.Model>.processNewState(intent: CartProductIntent) {
    val model = value as? RalmeNoData ?: return
    val step = when (intent.type) {
        CartProductIntentType.ADD_TO_CART -> 1
        CartProductIntentType.REMOVE_FROM_CART -> -1
        CartProductIntentType.VIEW_PRODUCT -> return
    }
    value = RalmeNoData(
        model.products.mapTo(ArrayList()) { item ->
            item as RalmeNoItem
            if (item.id == intent.product.id) item.copy(quantity = item.quantity + step) else item
        }
    )
}
