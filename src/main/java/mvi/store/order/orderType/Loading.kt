package mvi.store.order.orderType

/** The restaurant or the client state is still loading, or no restaurant is selected. */
data object Loading : OrderTypeSelectStore.State
