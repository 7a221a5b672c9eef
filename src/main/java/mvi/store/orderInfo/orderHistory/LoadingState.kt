package mvi.store.orderInfo.orderHistory

/** A history request is under way. */
data object LoadingState : OrderHistoryStore.State
