/*
 * Holds one snapshot of a client's cart and order: promo, fulfilment type, chosen address or
 * terminal, prices, delivery charges, timings, messages and payment options. Its
 * getMobileStateSource method picks the terminal id that fits orderType: the delivery address's
 * for DELIVERY, selectedSelfServiceTerminalId for PICKUP, and the in-hall selection's for IN_HALL.
 */
package app.cart4

import app.order3.FulfillmentType
import module.common.domain.model.order.CallbackState

data class ClientState(
     val mobileStateSource: Boolean,
     val hash: String,
     val version: String,
     val promo: Promo,
     val selectedSelfServiceTerminalId: String?,
     val orderType: FulfillmentType,
     val isUserOrderedCallback: CallbackState,
     val selectedDeliveryAddress: SelectedDeliveryAddress?,
     val stateOrderData: StateOrderData,
     val messages: List<ClientStateMessage>,
     val isInvalid: Boolean,
     val cart: Cart,
     val recommendationsList: List<Any>?,
     val priorityService: Service,
     val serviceFee: Service,
     val deliveryPaymentInfo: DeliveryPaymentInfo,
     val finalCalculatePrice: Double,
     val delayTimeSec: Int,
     val averageTimeSec: Int,
     val clientStateMessages: ArrayList<String>?,
     val limitOrderPeriod: LimitOrderPeriod?,
     val availablePaymentTypes: List<String>,
     val selectedInHall: SelectedInHall?
) {
    //формируем строку в соответствии с типом заказа, возвращаем цельный индификатор конкретного терминала
    fun getMobileStateSource(): String? = when (orderType) {
        FulfillmentType.DELIVERY -> selectedDeliveryAddress?.terminalId
        FulfillmentType.PICKUP -> selectedSelfServiceTerminalId
        FulfillmentType.IN_HALL -> selectedInHall?.terminalId
        // Null comes from UNSELECTED, or from DELIVERY or IN_HALL when their selection object is
        // null.
        FulfillmentType.UNSELECTED -> null
    }
}
