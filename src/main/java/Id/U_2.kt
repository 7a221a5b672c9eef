@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package Id

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Short name of kotlinx's MutableStateFlow, the type of the stores' state flows. Built by [K.b];
 * every member goes to the library flow it wraps.
 */
interface U_2<T> : MutableStateFlow<T>, J<T> {
    /** compareAndSet under its short name, as the stores' update loops call it. */
    fun c(expect: T, update: T): Boolean = compareAndSet(expect, update)
}

internal class StateFlowU<T>(flow: MutableStateFlow<T>) : U_2<T>, MutableStateFlow<T> by flow
