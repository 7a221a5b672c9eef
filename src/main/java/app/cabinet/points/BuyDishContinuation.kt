/*
 * Adds one more unit of a dish to the cart when the user's points allow it, and does nothing while
 * points are loading.
 */
package app.cabinet.points

import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponentImpl
import mvi.store.cart.AddProductIntent
import mvi.store.user.userPoints.LoadingState

internal class BuyDishContinuation(
    val component: BraviLinComponentImpl,
    val dish: BraviLinItem
) {

    suspend fun buy() {
        if (component.userPointsStore().state.value is LoadingState) return
        component.recalculatePoints(dish)
        // Either check is enough: points reach the truncated required value, or they reach the
        // dish's unit price.
        if (component.points() >= component.requiredPoints.value.toInt() || component.points() >= dish.price) {
            component.cartStore().process(AddProductIntent(dish.id, count = dish.count + 1))
        }
    }
}
