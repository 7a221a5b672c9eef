package arora.multiplatform.components.application.order.createOrder.orderButton

import app.order.button2.OrderButtonModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * price is a flow of click events, not observable state.
 */
interface OrderButtonComponent{
    val price: MutableSharedFlow<Unit>
    fun onClick2()

    val profileState: MutableStateFlow<OrderButtonModel>
}
