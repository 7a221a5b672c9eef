/*
 * Each call flips the Boolean held in expandedState and then sets d on node to true.
 */
package app.order.layout

import app.layout.state.j_2
import androidx.compose.runtime.MutableState

class ToggleExpandedAction(
    val expandedState: MutableState<Boolean>,
    val node: j_2,
    // Every key performs the same toggle.
    val key: Int,
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
        node.d = true
    }
}
