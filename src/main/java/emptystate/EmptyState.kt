/*
 * Lays out an empty list screen as one centred column of picture, title, explanation and action
 * button. The title string is also the picture's content description, so screen readers announce
 * the image with the same words.
 */
package emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A screen with nothing to list: the picture [imageId], the title [img] under it, the explaining
 * [text] and a button [buttonTxt] that runs [onClick].
 */
@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    imageId: Int,
    img: String,
    text: String,
    buttonTxt: String,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so its size and placement apply outside the 16 dp side
    // and 40 dp vertical padding.
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Image(painter = painterResource(imageId), contentDescription = img)
        Text(text = img, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        // The explanation uses the dimmer variant colour, below the title.
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
        Button(onClick = onClick) {
            Text(text = buttonTxt)
        }
    }
}
