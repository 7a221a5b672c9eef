/*
 * Passes the component's price to a new StateCollector through collect, suspending the calling
 * coroutine for as long as that call runs.
 */
package app.ui.orderbutton

import androidx.compose.runtime.MutableState
import app.recipe.detail.StateCollector
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent

suspend fun OrderButtonSubmitCoroutine(component: OrderButtonComponent, selectedItem: MutableState<String?>) {
    component.price.collect(app.recipe.detail.StateCollector())
}
