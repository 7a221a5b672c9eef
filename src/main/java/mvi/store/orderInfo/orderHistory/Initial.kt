package mvi.store.orderInfo.orderHistory

/** Nothing requested yet; the store starts here. */
data object Initial : OrderHistoryStore.State
