package app.stories.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.common.StoryControls
import coil3.compose.AsyncImage

/**
 * An image story: the image at [title] over the whole page, the story's [progress] bar at the top,
 * a close cross ([onPrevious]) and a button labelled [subtitle] ([onNext]) at the bottom, laid out
 * like the video player (VideoPlayerView, whose StoryControls it shares).
 */
@Composable
fun StoryProgressBar(
    title: String,
    subtitle: String,
    progress: Float,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        AsyncImage(
            model = title,
            contentDescription = "",
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        StoryControls(progress, subtitle, onClose = onPrevious, onButton = onNext)
    }
}
