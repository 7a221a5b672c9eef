/*
 * Store contract for order-status tracking, with its own sealed intent and effect families.
 */
package mvi.store.orderInfo.orderStatus

import mvi.utils.store.Store
import tracking.OrderStatusState

interface OrderStatusStore : Store<OrderStatusState, OrderStatusStore.Intent, OrderStatusStore.Effect> {
    sealed interface Intent

    sealed interface Effect
}
