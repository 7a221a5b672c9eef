@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package Id

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Short name of kotlinx's MutableSharedFlow, the type of the stores' effect flows. Built by [K.a];
 * every member goes to the library flow it wraps.
 */
interface J<T> : MutableSharedFlow<T>

internal class SharedFlowJ<T>(flow: MutableSharedFlow<T>) : J<T>, MutableSharedFlow<T> by flow
