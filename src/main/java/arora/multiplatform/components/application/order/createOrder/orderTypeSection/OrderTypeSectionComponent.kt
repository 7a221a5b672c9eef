/*
 * Groups four read-only properties with no behaviour of its own: a sum state holder of unknown
 * type, a header, a timeSlot typed as DeliveryPriceComponent and partialPay.
 */
package arora.multiplatform.components.application.order.createOrder.orderTypeSection

import arora.multiplatform.components.application.menu.component.orderDestination.header.DefaultOrderDestinationComponent
import app.delivery2.DeliveryPriceComponent
import data.store.StateHolder
import app.table.ElleVanComponentImpl

interface OrderTypeSectionComponent {
    val sum: StateHolder<*>
    val header: DefaultOrderDestinationComponent
    val timeSlot: DeliveryPriceComponent
    val partialPay: ElleVanComponentImpl
}
