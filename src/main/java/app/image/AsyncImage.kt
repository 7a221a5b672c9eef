package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** The image at [url], scaled by [imageScale]; [fallback] describes it (a choice: the text the card shows beside it). */
@Composable
fun AsyncImage(url: String, fallback: String, modifier: Modifier, imageScale: ContentScale) {
    NetworkImage(url, fallback, modifier, imageScale)
}
