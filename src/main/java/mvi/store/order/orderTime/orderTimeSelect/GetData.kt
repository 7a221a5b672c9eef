/*
 * Intent that starts client state collection in the given scope.
 */
package mvi.store.order.orderTime.orderTimeSelect

import coroutines.ComponentScope

data class GetData(val coroutineScope: ComponentScope) : OrderTimeSelectStore.Intent
