/*
 * Shows a loading placeholder: a column that fills the available space and holds a padded,
 * round-cornered box with a 32dp spinner in the primary color at its center. The highlighted flag
 * changes only the backgrounds. When it is set, both the outer area and the inner box are
 * transparent, so whatever lies beneath shows around the spinner.
 */
package app.nutrition.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Full-size panel with a centered progress indicator.
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    highlighted: Boolean = false
) {
    val colorScheme = MaterialTheme.colorScheme
    // When not highlighted, the outer area uses the surface color and the inner box uses the
    // background color, which gives two visible layers.
    val backgroundColor = if (highlighted) Color.Transparent else colorScheme.surface

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding is applied before clip and background, so the rounded fill sits 16dp in from the
        // outer edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (highlighted) Color.Transparent else colorScheme.background),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = colorScheme.primary
            )
        }
    }
}
