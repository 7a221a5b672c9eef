/*
 * Reads one MutableState in the way chosen by kind. It casts the value to a list, Boolean,
 * StateEntry or LayoutCoordinates, wraps a callback in a node, resets the state to Unit, or calls
 * a stored provider factory.
 */
package app.ui.drag

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import callbacks.CallbackNode
import listeners.ListenerNode
import values.StateEntry

class StateValueSupplier(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // A value of the wrong type makes its cast throw. Any kind outside 0 to 6 calls the stored
        // function and returns its LazyLayoutItemProvider.
        when (kind) {
            // Only kind 0 accepts a null value.
            0 -> return (state as State<*>?)?.value as List<*>?
            1 -> return (state.value as Boolean)
            2 -> return state.value as StateEntry
            3 -> {
                // Kind 3 writes rather than reads, so each call sets the state to Unit.
                state.value = Unit
                return Unit
            }
            4 -> return state.value as LayoutCoordinates
            5 -> return CallbackNode(state.value as (Any?) -> Unit)
            6 -> return ListenerNode(state.value as (Any?) -> Unit)
            else -> return (state.value as () -> LazyLayoutItemProvider).invoke()
        }
    }
}
