/*
 * Draws one fixed-width product tile: an image loaded asynchronously from the image string, a
 * one-line name, a price text that always takes three lines, and a button that runs the addToCart
 * callback. The card holds no state of its own. All content comes from the caller, so the button's
 * label and enabled state change only when the caller recomposes the card with new available and
 * selected values.
 */
package products

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.c2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cards.CardUK
import coil3.compose.AsyncImage
import theme.getPrimaryColor
import theme.getSecondaryColor
import app.ui.composables.ActionButton

/**
 * Width is applied before padding, so the 12dp end padding is taken from inside the 140dp rather
 * than added to it. This leaves 128dp for the card's content.
 */
@Composable
internal fun ProductCard(
    image: String,
    name: String,
    price: String,
    available: Boolean,
    selected: Boolean,
    buttonText: String,
    selectedButtonText: String,
    addToCart: () -> Unit
) {
    CardUK(
        modifier = Modifier
            .width(140.dp)
            .padding(end = 12.dp),
        elevation = c2_2.l(62, 0, currentComposer)
    ) {
        // The price text has minLines and maxLines both set to 3, so every card reserves the same
        // price height whatever the text length. That keeps the buttons of cards in one row at the
        // same vertical position, while longer prices end in an ellipsis and the name is cut to a
        // single line.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp),
            content = {
                AsyncImage(
                    model = image, contentDescription = "",
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .height(80.dp)
                        .clip(RoundedCornerShape(12.dp))
                )
                Text(
                    text = name,
                    fontSize = 13.sp,
                    color = MaterialTheme.colorScheme.getPrimaryColor(),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = price,
                    fontSize = 11.sp,
                    color = MaterialTheme.colorScheme.getSecondaryColor(),
                    modifier = Modifier
                        .padding(top = 4.dp),
                    fontWeight = FontWeight.Medium,
                    lineHeight = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    minLines = 3
                )
                ActionButton(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .height(29.dp)
                        .fillMaxWidth(),
                    enabled = available && !selected,
                    contentPadding = PaddingValues(0.dp),
                    onClick = addToCart
                ) {
                    // The label depends only on selected, but the enabled state above needs
                    // available && !selected. For example, available=true and selected=false gives
                    // an enabled button showing buttonText. When selected=true, the button is
                    // disabled and shows selectedButtonText. When available=false and
                    // selected=false, it is disabled but still shows buttonText.
                    Text(text = if (selected) selectedButtonText else buttonText)
                }
            }
        )
    }
}
