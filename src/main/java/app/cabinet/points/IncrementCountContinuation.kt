/*
 * Asks the cart store to update a product, passing amount through with the dish's count plus one,
 * so 3 becomes 4.
 */
package app.cabinet.points

import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponentImpl
import mvi.store.cart.UpdateProductIntent

class IncrementCountContinuation(
    val component: BraviLinComponentImpl,
    val amount: Int,
    val dish: BraviLinItem
) {

    suspend fun increment() {
        component.cartStore().process(UpdateProductIntent(amount, dish.count + 1))
    }
}
