/*
 * Acts as a listener callback that writes incoming values into a Compose MutableState. The kind
 * picks the behaviour: store, flip a Boolean, or emit list items.
 */
package app.ui.filters

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.product.details.ItemAccessor
import webim.chat.model.WebimData
import data.state.HolderState
import events.TriggerEvent
import kotlin.Unit

class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Any kind not listed below, such as 8, stores the value cast to Boolean and throws if it
        // is not one.
        when (kind) {
            0 -> state.value = value
            1 -> {
                value as TriggerEvent
                state.value = true
            }
            // These kinds only check that the value is a Boolean, then invert the current state.
            2, 3, 4, 5 -> {
                value as Boolean
                state.value = !(state.value as Boolean)
            }
            6 -> {
                value as String
                state.value = value
            }
            7 -> {
                value as LazyListScope
                // The copied list gives the item count and both item lambdas the same messages.
                val messages = (state.value as WebimData).messages.toList()
                value.items(messages.size, null, ItemAccessor(3, messages), ItemContent(3, messages))
            }
            // Writes only when the flag changes. It becomes true once entry content is non-null
            // and false otherwise.
            12 -> {
                value as HolderState
                if (value.entry?.content != null) {
                    if (!(state.value as Boolean)) {
                        state.value = true
                    }
                } else if (state.value as Boolean) {
                    state.value = false
                }
            }
            else -> state.value = value as Boolean
        }
    }
}
