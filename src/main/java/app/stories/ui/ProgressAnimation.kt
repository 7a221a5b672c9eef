/*
 * Raises progress by 0.01 every 50 ms until it reaches 1 while animate is true, which takes about
 * five seconds from zero.
 */
package app.stories.ui

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

internal suspend fun progressAnimation(
    animate: Boolean,
    progress: MutableFloatState,
) {
    if (animate && progress.floatValue < 1f) {
        while (progress.floatValue < 1f) {
            delay(50)
            progress.floatValue += 0.01f
        }
    }
}
