/*
 * Draws count clickable 16dp icons in a row. Icons up to rating are filled and the rest are
 * unfilled, and tapping an icon reports its position to onItemClick.
 */
package app.nutrition.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import pro.arora.mobile.multiplatform.R

@Composable
fun RatingBar(
    rating: Float,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    count: Int = 5,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        repeat(count) { i ->
            val drawableId = if (i + 1 <= rating) R.drawable.like_f else R.drawable.like_n

            Image(
               painter = painterResource(drawableId),
                contentDescription = "",
                modifier = Modifier
                    .clickable { onItemClick(i + 1) }
                    .size(16.dp),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}
