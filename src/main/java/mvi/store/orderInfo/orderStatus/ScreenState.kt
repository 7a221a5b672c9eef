package mvi.store.orderInfo.orderStatus

/**
 * Effects of the order status screen.
 */
sealed interface ScreenState : OrderStatusStore.Effect {
    /**
     * The order details are to be loaded again.
     */
    data object Ready : ScreenState
}
