/*
 * Draws one list row: an optional drawable icon on the left and two stacked texts, title above
 * composition, centred vertically against the icon.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A list row: the drawable [image] (none when null) beside the [title] and, under it, the smaller
 * [composition] text.
 */
@Composable
fun item(title: String, image: Int?, composition: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null image the texts start at the row's left padding, and no gap is kept for an
        // icon.
        if (image != null) {
            // The 12 dp end padding comes before size, so it lies outside the 24 dp icon: the icon
            // takes 36 dp of width, and the last 12 dp separate it from the texts.
            Image(painter = painterResource(image), contentDescription = null, modifier = Modifier.padding(end = 12.dp).size(24.dp))
        }
        Column {
            Text(text = title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
            Text(text = composition, style = MaterialTheme.typography.bodySmall)
        }
    }
}
