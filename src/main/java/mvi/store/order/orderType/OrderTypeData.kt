/*
 * Data state of the order-type selection store, carrying the available order types and the
 * client's current fulfillment type.
 */
package mvi.store.order.orderType

import app.order3.FulfillmentType

data class OrderTypeData (
    val orderTypes: ArrayList<*>,
    val clientStateOrderType: FulfillmentType
): OrderTypeSelectStore.State {
    override fun toString(): String =
        "Data(orderTypes=$orderTypes, clientStateOrderType=$clientStateOrderType)"
}
