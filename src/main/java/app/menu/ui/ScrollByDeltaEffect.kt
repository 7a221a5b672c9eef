package app.menu.ui

import app.coroutines.launch
import app.gestures.scrollBy
import app.input.PointerChange
import app.lazy.SwipeableLazyScrollable
import kotlinx.coroutines.CoroutineScope

suspend fun ScrollByDeltaEffect(scrollable: SwipeableLazyScrollable, delta: Float) {
    // The delta is negated so the content moves with the finger rather than against it.
    scrollable.scrollBy(-delta)
}

/** Scrolls [scrollable] against each vertical drag step. */
class VerticalDragScroller(
    private val scope: CoroutineScope,
    private val scrollable: SwipeableLazyScrollable,
) : (PointerChange, Float) -> Unit {
    override fun invoke(change: PointerChange, dragAmount: Float) {
        // Each drag step starts its own coroutine, so steps are not awaited one after another.
        scope.launch { ScrollByDeltaEffect(scrollable, dragAmount) }
    }
}
