/*
 * Order-history state holding the loaded list; its elements are untyped and may be null.
 */
package mvi.store.orderInfo.orderHistory

data class LoadedOrderHistory(
    val orderHistory: List<@JvmSuppressWildcards Any?>,
) : OrderHistoryStore.State {
    override fun toString(): String = "Data(orderHistory=$orderHistory)"
}
