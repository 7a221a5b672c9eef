/*
 * Order button store contract: untyped mutable state, started on a scope the caller supplies.
 */
package mvi.store.order.orderButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

interface OrderButtonStore {
    val state: MutableStateFlow<Any>

    fun start(scope: CoroutineScope)
}
