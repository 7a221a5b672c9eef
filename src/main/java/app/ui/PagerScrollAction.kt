/*
 * Launches a forward or backward pager scroll in a coroutine scope when the pager can move that
 * way, and reports whether it did.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Pages forward (even kinds) or backward (odd kinds); returns whether a scroll was started.
internal class PagerScrollAction(
    val pagerState: PagerState,
    val scope: CoroutineScope,
    val kind: Int
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        // Kinds 0 and 2 scroll forward; 1 and every other value scroll backward, so kind 4, for
        // example, pages back.
        return when (kind) {
            0 -> {
                if (pagerState.canScrollForward) {
                    // True means the scroll coroutine was launched, not that it finished: launch
                    // returns at once, and canScrollForward is read only at call time.
                    scope.launch {
                        app.ui.ScrollForwardEffect(pagerState)
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                if (pagerState.canScrollBackward) {
                    scope.launch {
                        app.ui.ScrollBackwardEffect(pagerState)
                    }
                    true
                } else {
                    false
                }
            }
            2 -> {
                if (pagerState.canScrollForward) {
                    scope.launch {
                        app.ui.ScrollForwardEffect(pagerState)
                    }
                    true
                } else {
                    false
                }
            }
            else -> {
                if (pagerState.canScrollBackward) {
                    scope.launch {
                        app.ui.ScrollBackwardEffect(pagerState)
                    }
                    true
                } else {
                    false
                }
            }
        }
    }
}
