/*
 * Draws one card, 240 dp wide, whose whole surface takes the tap, so the last, primary-colored
 * text has no handler of its own. Inside the card, four texts stack in a padded column.
 */
package androidx.media3.common.audio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cards.CardUK

/**
 * An R8-merged compiled composable: the summary card of one vacancy (its title, pay and
 * description) with a details link; tapping the card calls [onClick].
 */
@Composable
fun h(
    modifier: Modifier,
    title: String,
    pay: String,
    composition: String,
    buttonText: String,
    onClick: () -> Unit,
) {
    CardUK(onClick = onClick, modifier = modifier.width(240.dp), elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp)) {
        Column(Modifier.padding(16.dp)) {
            // The title is cut to one line and the description to two, each ending in an ellipsis.
            // The pay and the link text have no line limit and can wrap.
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Top padding grows down the column, from 4 to 8 to 12 dp, so the gap before pay,
            // description and link widens step by step.
            Text(pay, modifier = Modifier.padding(top = 4.dp), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
            Text(composition, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.labelMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(buttonText, modifier = Modifier.padding(top = 12.dp), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
        }
    }
}
