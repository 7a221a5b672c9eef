package app.interaction

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import flows.FlowSource
import kotlinx.coroutines.CoroutineScope

// Suspending block that collects the source's interactions into a fresh list together with the given state.
fun collectInteractions(
    interactionSource: InteractionSource,
    interactionState: MutableState<*>
): suspend CoroutineScope.() -> Unit = {
    val interactions = ArrayList<Any>()
    interactionSource.c().m(FlowSource(10, interactions, interactionState))
}
