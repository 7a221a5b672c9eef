package app.pointer

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.lazy.SwipeableLazyScrollable
import app.menu.ui.VerticalDragScroller
import kotlinx.coroutines.CoroutineScope

/**
 * The pointer input of the menu page's header: vertical drags on it scroll [scrollable] (each
 * step through VerticalDragScroller). [variant] 2 is the only one built.
 */
class VerticalDragInputHandler(
    private val variant: Int,
    private val scope: CoroutineScope,
    private val scrollable: SwipeableLazyScrollable,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(input: PointerInputScope) {
        input.detectVerticalDragGestures(onVerticalDrag = VerticalDragScroller(scope, scrollable))
    }
}
