package app.menu.ui

import app.animation.LinearEasing
import app.animation.tween
import app.gestures.animateScrollBy

/**
 * Scrolls by the gap between the target and the current position, so the target is reached from
 * any starting point; a target equal to the position gives a zero delta.
 */
suspend fun ScrollToItemEffect(scrollStateHolder: ScrollStateHolder, targetIndex: Int) {
    val scrollState = scrollStateHolder.scrollState
    scrollState.animateScrollBy(
        delta = targetIndex - scrollState.position.intValue,
        animationSpec = tween(
            durationMillis = 250,
            easing = LinearEasing
        )
    )
}
