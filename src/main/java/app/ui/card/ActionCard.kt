/*
 * Draws a fixed-height, selectable tile whose width follows the screen, with an image above a
 * two-line centred name. The caller owns selection: selected only changes the border colour, and
 * each click is passed straight to onClick.
 */
package app.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.getPrimaryColor
import cards.CardUK
import app.ui3.AsyncImage

@Composable
fun ActionCard(
    selected: Boolean,
    imageUrl: String?,
    name: String,
    id: String,
    onClick: () -> Unit
) {
    // The card width is 28% of screenWidthDp, so a 360dp-wide screen gives a card about 100.8dp
    // wide.
    val configuration = LocalConfiguration.current
    // Height comes before the bottom padding, so the 12dp gap is taken out of the 146dp, leaving
    // 134dp for the bordered, shadowed card. An unselected border uses the background colour, so
    // only a selected tile shows an outline.
    CardUK(
        onClick = { onClick() },
        modifier = Modifier
            .height(146.dp)
            .padding(bottom = 12.dp)
            .width((configuration.screenWidthDp * .28).dp)
            .border(
                width = 1.dp,
                color = if (selected) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.background,
                shape = MaterialTheme.shapes.medium
            )
            .shadow(
                elevation = 8.dp,
                shape = MaterialTheme.shapes.medium,
            ),
        containerColor = MaterialTheme.colorScheme.surface
            .copy(alpha = 0.99f) // slightly transparent

    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment =
                Alignment.CenterHorizontally
        ) {
            // A null imageUrl becomes an empty string before it reaches AsyncImage, and the image
            // is cropped to a 90dp band across the card.
            AsyncImage(
                imageUrl.orEmpty(),
                id,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .height(90.dp)
                    .fillMaxWidth()
                ,
                ContentScale.Crop
            )

            // With both minLines and maxLines at 2, short names still take two lines and long ones
            // stop after two, so every tile lays out alike.
            Text(
                text = name,
                color = MaterialTheme.colorScheme.getPrimaryColor(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = 2,
                modifier = Modifier.padding(4.dp)
            )
        }
    }
}
