/*
 * A function object that ignores the model it is given and always returns the model it was built
 * with.
 */
package order.button

import app.order.button2.OrderButtonModel

class StateSelector(private val state: OrderButtonModel) : (OrderButtonModel) -> OrderButtonModel {
    override fun invoke(current: OrderButtonModel): OrderButtonModel = state
}
