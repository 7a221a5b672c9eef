/*
 * Intent carrying raw phone input, measured against the configured phone format.
 */
package mvi.store.order.orderCustomer

data class ChangePhone(
    val phone: String,
) : OrderCustomerStore.Intent
