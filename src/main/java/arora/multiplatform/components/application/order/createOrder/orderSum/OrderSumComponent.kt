/*
 * Exposes the order sum as a StateHolder of unspecified type.
 */
package arora.multiplatform.components.application.order.createOrder.orderSum

import data.store.StateHolder

interface OrderSumComponent {
    val sum: StateHolder<*>
}
