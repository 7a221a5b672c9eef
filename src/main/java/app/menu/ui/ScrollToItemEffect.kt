/*
 * Animates a ScrollState to the given position over 250 ms with linear easing.
 */
package app.menu.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy

suspend fun ScrollToItemEffect(scrollStateHolder: ScrollStateHolder, targetIndex: Int) {
    val scrollState = scrollStateHolder.scrollState
    // targetIndex is used as a pixel offset. From value 300 with target 100, the state scrolls by
    // -200.
    scrollState.animateScrollBy(
        value = (targetIndex - scrollState.value).toFloat(),
        animationSpec = tween(
            durationMillis = 250,
            easing = LinearEasing
        )
    )
}
