/*
 * Recipient details for an order: name, phone and address each have a setter taking a raw String.
 * profileState exposes state of unspecified type, and getCustomerInfo returns a
 * RecipientLocalization.
 */
package arora.multiplatform.components.application.order.createOrder.customerSection

import order.localization.RecipientLocalization
import data.store.StateHolder

interface OrderCustomerComponent {
    fun setName(name : String)
    fun setPhone(phone : String)
    fun setAddress(address : String)
    fun profileState() : StateHolder<*>
    fun getCustomerInfo() : RecipientLocalization
}
