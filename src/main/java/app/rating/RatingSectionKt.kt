/*
 * Draws a titled star rating picker: a title above a surface-colored row of tappable stars. The
 * rating is not stored here; the caller passes the current value, receives each tap through
 * onChangeRating, and then recomposes with the new value.
 */
package app.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.getPrimaryColor

/**
 * Example with maxRating 5 and rating 3: stars 1 to 3 get the first drawable and stars 4 to 5 the
 * second. A rating of 0 or below leaves every star on the second drawable, and any value of 5 or
 * more fills them all.
 */
@Composable
fun RatingSection(
    title: String,
    rating: Int,
    onChangeRating: (Int) -> Unit,
    maxRating: Int = 5
) {

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        // The title is inset 16dp on the sides and bottom, with no top padding beyond the column's
        // own 16dp.
        Text(
            text = title,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            color = getPrimaryColor(MaterialTheme.colorScheme),
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.bodyLarge
        )
        // SpaceBetween spreads the 38dp stars across the padded width, pinning the first and
        // last to the edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 32.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The loop draws maxRating stars; tapping star i reports i, so values run 1 to
            // maxRating.
            for (i in 1..maxRating) {
                // Tapping the star that matches the current rating reports the same value again;
                // nothing here clears the rating.
                Image(
                    // Stars up to the current rating use the first drawable, the rest the second
                    painter = if (i <= rating) {
                        painterResource(2131231070)
                    } else {
                        painterResource(2131231071)
                    },
                    contentDescription = "",
                    modifier = Modifier
                        .clickable { onChangeRating(i) }
                        .size(38.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
        }
    }
}
