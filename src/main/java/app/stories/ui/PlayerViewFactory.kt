/*
 * Supplies a factory that wraps a given ExoPlayer in a PlayerView with no controls, and a
 * DisposableEffect body that releases that player.
 */
package app.stories.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

internal fun playerViewFactory(player: ExoPlayer) = { ctx: Context ->
    PlayerView(ctx).apply {
        this.player = player
        useController = false
        // Zoom crops the video to fill the view instead of letterboxing it.
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }
}

// Releases the player when the effect leaves the composition.
internal fun playerReleaseEffect(player: ExoPlayer): DisposableEffectScope.() -> DisposableEffectResult = {
    DisposableCleanup(0, player)
}
