/*
 * Lays out a row 140dp tall. On the left is a network image 140dp wide, given headline and title
 * positionally. On the right, a column fills the rest of the row, keeping the title and
 * description at the top and a full-width button at the bottom. The description's line limit
 * depends on the title's length, and the button runs onBtnClick.
 */
package app.stocks.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.theme.textColor
import app.image.NetworkImage

import app.ui.composables.PrimaryButton

@Composable
fun InfoCard(
    headline: String,
    title: String,
    onBtnClick: () -> Unit,
    btnText: String,
    description: String,
) {
    Row(modifier = Modifier.height(140.dp)) {
        NetworkImage(
            headline,
            title,
            Modifier.width(140.dp),
            ContentScale.FillWidth
        )

        // The vertical padding leaves 140 − 14 − 10 = 116dp; SpaceBetween puts any unused part of
        // that height between the text group and the button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp, top = 14.dp, end = 16.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Title and description form one child under SpaceBetween, so they stay together; for
            // example, a 41-character title limits the description to one line, while a
            // 40-character title allows two.
            Column {
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 10.dp),
                    color = MaterialTheme.colorScheme.textColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
                // Long titles leave room for only one line of description.
                Text(
                    text = description,
                    color = MaterialTheme.colorScheme.textColor(),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (title.length > 40) 1 else 2,
                    style = MaterialTheme.typography.labelMedium
                )
            }

            // Zero content padding gives the label the full 32dp height and the full button width.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp),
                onClick = onBtnClick,
                text = btnText,
                shouldResize = true,
                contentPadding = PaddingValues(0.dp)
            )
        }
    }
}
