/*
 * Draws one points-history entry as a row: a small coloured dot, then the title and description
 * stacked on the left, with the points amount pushed to the right. The entry's change type picks a
 * single colour, tertiary for increases and error for decreases. The dot and the amount share that
 * colour.
 */
package app.cabinet.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.getAccentColor
import theme.getPrimaryColor
import app.points.history.Decrease
import app.points.history.Increase
import app.points.history.PointsHistory

object ProfileItemRow {

    @Composable
    fun ProfileItem(
        modifier: Modifier = Modifier,
        item: PointsHistory
    ) {
        // This when is used as an expression and has no else branch. It compiles only while
        // Increase and Decrease cover every value of pointsChangeType, so a new change kind needs
        // a branch here.
        val textColor = when (item.pointsChangeType) {
            Increase -> MaterialTheme.colorScheme.tertiary
            Decrease -> MaterialTheme.colorScheme.error
        }
        // Padding comes before background in the chain. The background fills only the area inside
        // the 16dp side insets and the 24dp top inset, leaving that gap unpainted.
        Row(
            modifier = modifier.fillMaxSize().padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .background(MaterialTheme.colorScheme.background),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 2dp top padding is applied before clip and size. This gives a 12dp circle
            // shifted 2dp down to line up with the title text, taking 14dp of height in total.
            Spacer(
                modifier = Modifier.padding(top = 2.dp).clip(CircleShape).background(textColor).size(12.dp)
            )
            // SpaceBetween keeps the text column at the start and pushes the amount to the far
            // end, 8dp after the dot.
            Row(
                modifier = Modifier.fillMaxSize().padding(start = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = item.title,
                        color = MaterialTheme.colorScheme.getPrimaryColor(),
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // The description sits 2dp below the title, in the smaller labelMedium style
                    // and the accent colour.
                    Text(
                        modifier = Modifier.padding(top = 2.dp),
                        text = item.description,
                        color = getAccentColor(MaterialTheme.colorScheme),
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // The amount reuses the dot's change-type colour.
                Text(
                    text = item.points,
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
