package arora.multiplatform.components.application.features.order.orderDetails

import kotlinx.coroutines.flow.StateFlow
import orderdetails.OrderDetailsState

/**
 * Order details: the screen's state and a way back.
 */
interface OrderDetailsComponent {
    val orderDetailsState: StateFlow<OrderDetailsState>

    fun back()
}
