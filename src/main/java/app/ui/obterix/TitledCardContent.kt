/*
 * Renders one present card as a callable object. The constructor takes the card's texts, its added
 * flag and a tap callback, and invoke draws them inside a caller's Column. The card is a row with
 * an image beside a column that holds the name above a caption and an action button.
 */
package app.ui.obterix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AsyncImage
import app.ui.composables.ActionButton
import theme.primaryTextColor
import theme.secondaryTextColor

/**
 * The fields are used by position. label is the image URL, and value is both the name and the
 * image's content description. caption is the text beside the button. When selected is true, the
 * button shows selectedText and is disabled; otherwise it shows unselectedText.
 */
internal class TitledCardContent(val label: String,val value: String,val caption: String,val selected: Boolean,val selectedText: String,val unselectedText: String,val onClick: () -> Unit)
{
    @Composable
    operator fun invoke(scope: ColumnScope) {

        Row {

            // Weights 0.8 and 2 split the row's width, so the image gets about 29 percent of it
            // (0.8 of 2.8). The image is scaled to fill that width, and its height follows its
            // aspect ratio.
            AsyncImage(
                url = label,
                contentDescription = value,
                modifier = Modifier.weight(0.8f).clip(
                    RoundedCornerShape(12.dp)
                ),
                contentScale = ContentScale.FillWidth
            )
            // SpaceBetween puts the name at the top and the caption row at the bottom whenever the
            // column has more height than its content needs.
            Column(
                modifier = Modifier.weight(2f).padding(
                    start = 8.dp,
                    top = 10.dp,
                    end = 16.dp,
                    bottom = 10.dp
                ).fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // The name wraps to at most two lines and is cut with an ellipsis beyond that,
                // using a tight 14 sp line height.
                Text(
                    text = value,
                    color = MaterialTheme.colorScheme.primaryTextColor,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 14.sp)
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = caption,
                        color = MaterialTheme.colorScheme.secondaryTextColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // A selected card's button is disabled, so onClick fires only for a present
                    // that has not been added yet.
                    ActionButton(modifier = Modifier.height(29.dp),
                        onClick = {
                            onClick()
                        },
                        text = if (selected) selectedText else unselectedText,
                        enabled = !selected,
                        contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 4.dp))
                }
            }
        }
    }
}
