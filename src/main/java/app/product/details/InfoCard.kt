/*
 * Lays out a centred card with three parts: an image cropped to a 90 dp strip with rounded
 * corners, a label that always takes two lines, and a description with no line limit. The strings
 * are fixed when the card is built. Drawing happens only through the invoke extension, so a caller
 * needs a ColumnScope receiver, for example inside another Column.
 */
package app.product.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.textColor
import app.ui3.AsyncImage

/**
 * title and subtitle are not shown as text. They are passed as the first two arguments to
 * AsyncImage.
 */
class InfoCard(
    private val title: String,
    private val subtitle: String,
    private val label: String,
    private val description: String,
) {
    /**
     * invoke is a member extension on ColumnScope, so it can only be called where both this card
     * and a ColumnScope are receivers, for example with(card) { invoke() } inside a Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ContentScale.Crop fills the fixed 90 dp height across the full width and cuts off
            // whatever overflows, so each card's image strip is the same size.
            AsyncImage(
                title,
                subtitle,
                Modifier.clip(RoundedCornerShape(12.dp)).height(90.dp).fillMaxWidth(),
                ContentScale.Crop
            )
            // With minLines and maxLines both set to 2, the label always takes exactly two lines
            // of height. A one-word label is padded and a long one is cut off.
            Text(
                label,
                color = MaterialTheme.colorScheme.textColor,
                modifier = Modifier
                    .padding(horizontal = 2.dp),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.labelMedium
            )
            // The description has no line limit, so long text makes the card taller.
            Text(
                description,
                color = MaterialTheme.colorScheme.textColor,
                modifier = Modifier
                    .padding(start = 2.dp, top = 0.dp, end = 2.dp, bottom = 12.dp),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
