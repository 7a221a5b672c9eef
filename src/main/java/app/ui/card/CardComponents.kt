/*
 * Builds full-width clickable cards that show a title, an optional subtitle and an optional image
 * on the left. InfoCard chooses its layout from imageUrl alone. With no URL, only CardHeader is
 * drawn. Otherwise a Row puts the image beside CardHeader. CardHeader serves both branches and
 * draws the subtitle line only when one is given.
 */
package app.ui.card

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import theme.getAccentColor
import theme.getPrimaryColor
import cards.CardUK
import app.ui3.AsyncImage

/**
 * When a card is not selected, the border uses the same colour as the container. The outline then
 * blends in and only stands out when selected is true.
 */
@Composable
fun InfoCard(modifier: Modifier = Modifier,
             imageUrl: String?,
             title: String,
             subtitle: String?,
             enabled : Boolean,
             selected : Boolean = false,
             containerColor : Color =  MaterialTheme.colorScheme.surface
                .copy(alpha = 0.99f),
             onClick: () -> Unit ,
             elevation: CardElevation = CardDefaults.cardElevation(),
) {
    // takeIf yields 0.dp only when enabled is true. Otherwise it falls through to 6.dp, so a
    // disabled card gets 6dp of vertical padding. IntrinsicSize.Min sizes the card to its
    // content's minimum intrinsic height.
    CardUK(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(vertical = 0.dp.takeIf { enabled } ?: 6.dp )
            .border(
                width = 1.dp,
                color = if (selected) MaterialTheme.colorScheme.primary
                else containerColor,
                shape = RoundedCornerShape(16.dp)
            ),
        containerColor = containerColor,
        elevation = elevation
    ) {
        // Without an image the Row is skipped, so the header spans the whole card width.
        if(imageUrl == null){
            CardHeader(
                title = title,
                subtitle = subtitle,
            )
        }
        else{
            // The weights split the width 1.3 to 3.0, giving the image about 30% (1.3/4.3) and the
            // header about 70%. The row is at least 78dp tall, and the image is centred vertically
            // in it.
            Row(
                modifier = Modifier.heightIn(min = 78.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AsyncImage(
                    imageUrl,
                    title,
                    modifier = Modifier
                        .weight(1.3f)
                        .clip(RoundedCornerShape(16.dp))
                        .align(alignment = Alignment.CenterVertically),
                    ContentScale.FillWidth
                )
                CardHeader(
                    modifier = Modifier.weight(3.0f),
                    title = title,
                    subtitle = subtitle
                )
            }

        }

    }
}

@Composable
fun CardHeader(modifier: Modifier = Modifier, title: String, subtitle: String? = null) {
    // Padding is added after the caller's modifier. A weight passed in by InfoCard therefore sizes
    // the outer box, and the 12dp inset sits inside it.
    Column(modifier = modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
            Text(
                text = title,
                color = MaterialTheme.colorScheme.getPrimaryColor(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge,
            )

            // A null subtitle draws nothing, leaving only the title.
            subtitle?.let {
                Text(
                    text = it,
                    color = getAccentColor(MaterialTheme.colorScheme),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 2.dp)
                )
            }

    }
}
