/*
 * Effect emitted when fetching the order to repeat fails.
 */
package mvi.store.orderInfo

data class RepeatOrderError(
    val message: String
) : OrderDetailsStore.Effect
