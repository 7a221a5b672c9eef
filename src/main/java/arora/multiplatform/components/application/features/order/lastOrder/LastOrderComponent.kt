/*
 * Exposes the last order's state holder and a reorder action.
 */
package arora.multiplatform.components.application.features.order.lastOrder

import data.store.StateHolder

interface LastOrderComponent {
    val state: StateHolder<*>

    fun reorder()
}
