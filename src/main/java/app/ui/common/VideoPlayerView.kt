/*
 * Plays one story video in a pager page and closes the story when it ends. An ExoPlayer is built
 * once per composition and shown through a PlayerView without controls; a Player.Listener copies
 * position, duration, playing and buffering state into Compose state, and a per-frame loop keeps
 * the position fresh. The progress computed from these drives the bar, and when it reaches 1 on
 * the current page onGoBack runs. Tapping the video toggles play and pause, the player is released
 * when the composable leaves, and StoryControls draws the close icon, progress bar and button over
 * it.
 */
package app.ui.common

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.components.PrimaryButton
import kotlinx.coroutines.awaitCancellation

// The stories' video player, moved out of ComposeHelpers.kt (listed) so the stories pager builds.
@Composable
fun VideoPlayerView(
    url: String,
    modifier: Modifier,
    buttonLabel: String,
    onShowDetails: () -> Unit,
    onGoBack: () -> Unit,
    pagerState: PagerState,
    index: Int,
) {
    val context = LocalContext.current
    // remember has no keys, so the player is built once; a different url in a later recomposition
    // does not change its media.
    val player: ExoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.parse(url)))
            prepare()
            playWhenReady = true
        }
    }

    val position = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(1L) }
    // isPlaying starts true to match playWhenReady, so a tap before the first event pauses
    // playback.
    val isPlaying = remember { mutableStateOf(true) }
    val isBuffering = remember { mutableStateOf(false) }
    // duration starts at 1 and an unknown duration becomes 0 below, which this check turns into
    // zero progress rather than a division by zero.
    val progress = if (duration.longValue > 0L) position.longValue.toFloat() / duration.longValue else 0f

    // The effect reruns on every progress change. Only the page being shown closes the story, so a
    // neighbouring page that finishes does not; with duration 15000 and position 15000, progress
    // is 1 and onGoBack runs.
    LaunchedEffect(progress) {
        if (progress >= 1f && pagerState.currentPage == index) onGoBack()
    }
    // awaitCancellation holds the listener in place while the composable stays, and the finally
    // block removes it when the effect is cancelled.
    LaunchedEffect(player) {
        val listener = object : Player.Listener {
            override fun onEvents(eventPlayer: Player, events: Player.Events) {
                position.longValue = eventPlayer.currentPosition
                // An unknown duration, a negative constant, is raised to 0 so that progress stays
                // at 0 until the duration is known.
                duration.longValue = eventPlayer.duration.coerceAtLeast(0L)
                isPlaying.value = eventPlayer.isPlaying
                isBuffering.value = eventPlayer.playbackState == Player.STATE_BUFFERING
            }
        }
        player.addListener(listener)
        try {
            awaitCancellation()
        } finally {
            player.removeListener(listener)
        }
    }
    // Player events do not fire as time simply advances, so the position is read on each frame to
    // keep the bar moving; the loop ends when the effect is cancelled.
    LaunchedEffect(player) {
        while (true) {
            withFrameMillis { position.longValue = player.currentPosition }
        }
    }
    // Releasing the player on dispose frees its decoders and resources; it cannot be used again
    // afterwards.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = { viewContext ->
                PlayerView(viewContext).apply {
                    this.player = player
                    useController = false
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .background(MaterialTheme.colorScheme.background)
                .clickable {
                    // The toggle reads isPlaying, which the listener updates, so a tap while
                    // buffering follows the last reported state.
                    if (isPlaying.value) player.pause() else player.play()
                },
        )
        // The controls are drawn after the video in the Box, so they lie on top of it.
        StoryControls(progress, buttonLabel, onClose = onGoBack, onButton = onShowDetails)
    }
}

/**
 * The controls over a story's media (video or image): the close cross ([onClose]) at the top end,
 * the story's [progress] bar at the top and the button labelled [buttonLabel] ([onButton]) at the bottom.
 */
@Composable
internal fun BoxScope.StoryControls(progress: Float, buttonLabel: String, onClose: () -> Unit, onButton: () -> Unit) {
    // The close icon is 24 dp, placed 32 dp from the top and 16 dp from the end edge.
    Image(
        painter = painterResource(2131231073),
        contentDescription = "",
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 32.dp, end = 16.dp)
            .size(24.dp)
            .clip(CircleShape)
            .clickable { onClose() },
    )
    // An empty stop indicator and a gap of 0 dp draw a plain rounded bar over a half-transparent
    // white track.
    LinearProgressIndicator(
        progress = { progress },
        modifier = Modifier
            .padding(16.dp)
            .align(Alignment.TopCenter)
            .fillMaxWidth()
            .height(4.dp)
            .clip(RoundedCornerShape(74.dp)),
        color = MaterialTheme.colorScheme.surface,
        trackColor = Color.White.copy(alpha = 0.5f),
        strokeCap = StrokeCap.Round,
        gapSize = 0.dp,
        drawStopIndicator = {},
    )
    // The button spans the width at the bottom, inset by 16 dp.
    PrimaryButton(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(48.dp)
            .align(Alignment.BottomCenter),
        onClick = { onButton() },
    ) { Text(buttonLabel) }
}
