/*
 * Turns vertical drag steps into scrolls of a lazy scrollable. Each step launches its own
 * coroutine in the given scope.
 */
package app.menu.ui

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.input.pointer.PointerInputChange
import app.lazy.SwipeableLazyScrollable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun ScrollByDeltaEffect(scrollable: SwipeableLazyScrollable, delta: Float) {
    // The delta is negated, so a drag of 10 px scrolls by -10 px.
    scrollable.scrollBy(-delta)
}

/** Scrolls [scrollable] against each vertical drag step. */
class VerticalDragScroller(
    private val scope: CoroutineScope,
    private val scrollable: SwipeableLazyScrollable,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // A new coroutine is launched for every drag step, and earlier ones are not cancelled.
        scope.launch { ScrollByDeltaEffect(scrollable, dragAmount) }
    }
}
