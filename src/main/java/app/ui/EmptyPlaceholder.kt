/*
 * A centred message for an empty list, drawn in the theme's secondary text colour.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.secondaryTextColor

/** What an empty list shows in its place: [text], centred. */
@Composable
fun EmptyPlaceholder(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so filling and the 32 dp padding apply after it, and
    // centring places the text in the middle of the remaining space.
    Box(modifier = modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.secondaryTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
