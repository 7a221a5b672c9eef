package mvi.store.order.orderCustomer

/**
 * Loads the customer data again, starting from an empty state.
 */
data object OrderCustomerIntent : OrderCustomerStore.Intent
