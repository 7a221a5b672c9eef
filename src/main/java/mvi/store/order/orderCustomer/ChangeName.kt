/*
 * Intent carrying raw name text; the store checks its length and characters before saving.
 */
package mvi.store.order.orderCustomer

data class ChangeName(
    val name: String,
) : OrderCustomerStore.Intent
