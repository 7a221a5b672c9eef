/*
 * The empty-list placeholder: a column with a muted, centred title and one action button below it.
 */
package app.ui.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.secondaryTextColor

/** What an empty product list shows: [title], centred, above a button labelled [buttonLabel] that calls [onClick]. */
@Composable
fun EmptyPlaceholer(title: String, buttonLabel: String, onClick: () -> Unit) {
    // Fills the width but not the height. The outer 32 dp padding and 16 dp spacing set the gap
    // around and between the two items.
    Column(
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Long titles wrap, and TextAlign.Center centres each line, not only the block.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.secondaryTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        Button(onClick = onClick) {
            Text(text = buttonLabel)
        }
    }
}
