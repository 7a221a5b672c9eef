/*
 * Partial-pay selection component that takes its lifecycle from the given ComponentContext and
 * keeps its screen state, starting at ScreenState.Initial.
 */
package app.order.partialpay

import app.observable.ValueObservable
import app.ui.orderdestination.ComponentActions
import arora.multiplatform.components.application.order.createOrder.partialPay.select.PartialPaySelectComponent
import com.arkivanov.decompose.ComponentContext

internal class PartialPaySelectComponentImpl(
    componentContext: ComponentContext,
    actions: ComponentActions
) : PartialPaySelectComponent, ComponentContext by componentContext {
    private val screenState = ValueObservable.create<ScreenState>(ScreenState.Initial)

}
