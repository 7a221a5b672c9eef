/*
 * Declares the contract for an order history counter: a profile state holder, a title, and dismiss
 * and refresh actions.
 */
package arora.multiplatform.components.application.cabinet.components.orderHistoryCounter

import data.store.StateHolder

interface OrderHistoryCounterComponent {

    val profileState: StateHolder<*>

    val title: String

    fun dismiss()

    fun onRefresh()

}
