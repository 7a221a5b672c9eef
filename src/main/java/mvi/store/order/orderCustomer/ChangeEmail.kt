/*
 * Intent carrying a raw email entry; the store checks its length and format.
 */
package mvi.store.order.orderCustomer

data class ChangeEmail(
    val email: String,
) : OrderCustomerStore.Intent
