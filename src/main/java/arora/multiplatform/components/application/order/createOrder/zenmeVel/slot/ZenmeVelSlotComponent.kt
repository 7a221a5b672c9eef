/*
 * Declares a contract exposing slots as a SlotModel state holder.
 */
package arora.multiplatform.components.application.order.createOrder.zenmeVel.slot

import app.order.priorityslot.SlotModel
import data.store.StateHolder

interface ZenmeVelSlotComponent {
    val slots: StateHolder<SlotModel>
}
