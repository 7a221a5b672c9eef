package arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect

import app.order3.FulfillmentType
import com.arkivanov.decompose.value.Value

/**
 * The order type tabs of the order destination selector.
 */
interface OrderTypeSelectComponent {
    val state: Value<Model>

    fun selectOrderType(orderType: FulfillmentType)

    sealed interface Model {
        data object Loading : Model

        /** The order types the restaurant offers and the one picked. */
        data class Data(val orderTypes: List<FulfillmentType>, val selectedOrderType: FulfillmentType) : Model
    }
}
