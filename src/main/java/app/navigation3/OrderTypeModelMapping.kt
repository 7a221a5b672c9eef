package app.navigation3

import app.order3.FulfillmentType
import arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect.OrderTypeSelectComponent.Model
import mvi.store.order.orderType.OrderTypeData
import mvi.store.order.orderType.OrderTypeSelectStore

/**
 * Maps the order type store's state to the selector's model: the offered types, with the client
 * state's order type picked. Until the store has data (and on its error) the tabs stay loading.
 */
fun OrderTypeSelectStore.State.toOrderTypeModel(): Model = when (this) {
    is OrderTypeData -> Model.Data(orderTypes.filterIsInstance<FulfillmentType>(), clientStateOrderType)
    else -> Model.Loading
}
