/*
 * Builds a Player.Listener that mirrors the player's position, duration, playWhenReady and
 * buffering state into Compose state on every batch of events.
 */
package app.stories.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

internal fun playerStateListener(
    positionMs: MutableLongState,
    durationMs: MutableLongState,
    playWhenReady: MutableState<Boolean>,
    isBuffering: MutableState<Boolean>,
): Player.Listener = object : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        positionMs.longValue = player.currentPosition
        // Durations of zero or less, such as an unknown duration, are stored as 1 ms.
        durationMs.longValue = player.duration.takeIf { it > 0 } ?: 1L
        playWhenReady.value = player.playWhenReady
        if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
            isBuffering.value = player.playbackState == Player.STATE_BUFFERING
        }
    }
}
