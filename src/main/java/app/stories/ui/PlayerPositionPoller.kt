/*
 * Copies the player's current position into positionMs about once per frame plus 16 ms, and loops
 * until the calling coroutine is cancelled.
 */
package app.stories.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameMillis
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

internal suspend fun playerPositionPoller(
    player: ExoPlayer,
    positionMs: MutableLongState,
) {
    while (true) {
        withFrameMillis {
            positionMs.longValue = player.currentPosition
        }
        delay(16L) // ~60 Hz
    }
}
