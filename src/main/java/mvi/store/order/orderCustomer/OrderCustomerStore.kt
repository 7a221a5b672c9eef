/*
 * Store contract for order customer details, with a sealed Intent hierarchy.
 */
package mvi.store.order.orderCustomer

import mvi.utils.store.Store
import ordercustomer.OrderCustomerState

interface OrderCustomerStore : Store<OrderCustomerState, OrderCustomerStore.Intent, Unit> {
    sealed interface Intent
}
