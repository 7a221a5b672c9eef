/*
 * Draws a fixed-width product card made of an image, a one-line name, and a row holding the price
 * and a cart icon. The card and the icon both call the same onClick, so tapping either one has the
 * same effect. isFavorite only chooses between the selected and unselected cart drawables. Its
 * default, IconRow.isSelected(), is evaluated on each call that leaves it out.
 */
package app.recipe.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.N3_2
import androidx.compose.material3.Text
import androidx.compose.material3.c2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.icons.AnnotatedTextFactory
import app.icons.IconImage
import app.theme.ThemeColors
import app.ui2.IconRow
import app.ui3.AsyncImage

@Composable
fun content(
    modifier: Modifier,
    image: String,
    name: String,
    price: String,
    buttonLabel: String,
    isFavorite: Boolean = IconRow.isSelected(),
    onClick: () -> Unit
) {
    // Selection changes only the drawable; the icon's click behaves the same in both states.
    val favoriteRes = if (isFavorite) R.drawable.ic_nav_cart_selected else R.drawable.ic_nav_cart_unselected
    val shape = c2_2.l(62, 4)

    // Width is applied before the end padding, so each card takes 140dp in total: 128dp of content
    // plus a 12dp gap after it, which spaces cards in a row.
    AnnotatedTextFactory.CardUK(
        modifier = modifier
            .width(140.dp)
            .padding(end = 12.dp),
        onClick = onClick,
        shape = shape
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image is a fixed 100dp high, and the box centers it horizontally at the top of
            // the card's width.
            Box(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                AsyncImage(
                    model = image,
                    contentDescription = "",
                    modifier = Modifier
                        .height(100.dp)
                        .clip(RoundedCornerShape(12.dp))
                )
            }

            // One line with an ellipsis keeps long names from changing the card's height, so cards
            // in a row stay aligned.
            Text(
                text = name,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = ThemeColors.secondaryText(c2_2.o),
                fontWeight = L0.i_2.e,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = N3_2.a.current.k
            )

            Row(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = price,
                    color = ThemeColors.secondaryText(c2_2.o),
                    fontWeight = L0.i_2.e,
                    style = N3_2.a.current.k
                )

                // The 8dp clip comes before clickable, so the touch ripple is also clipped to the
                // rounded corners. The click repeats the card's onClick rather than toggling
                // isFavorite.
                IconImage(
                    painter = painterResource(favoriteRes),
                    contentDescription = "",
                    modifier = Modifier
                        .size(28.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = onClick)
                )
            }
        }
    }
}
