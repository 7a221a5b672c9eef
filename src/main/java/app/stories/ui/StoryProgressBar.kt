package app.stories.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import coil3.compose.AsyncImage

/**
 * An image story: the image at [title] over the whole page, the story's [progress] bar at the top,
 * a close cross ([onPrevious]) and a button labelled [subtitle] ([onNext]) at the bottom, laid out
 * like the video player (VideoPlayerView).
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
        Image(
            painter = painterResource(2131231073),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 32.dp, end = 16.dp)
                .size(24.dp)
                .clip(CircleShape)
                .clickable { onPrevious() },
        )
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
        PrimaryButton(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(48.dp)
                .align(Alignment.BottomCenter),
            onClick = { onNext() },
        ) { Text(subtitle) }
    }
}
