/*
 * Declares a counter with an untyped state holder, increase and decrease.
 */
package arora.multiplatform.components.application.order.createOrder.personCount

import data.store.StateHolder

interface PersonCountComponent {
    val personCount: StateHolder<*>
    fun increase()
    fun decrease()
}
