/*
 * Draws one card row: a cropped image strip on the left and, beside it, a column of three
 * single-line texts spread over the full height. The class only holds the strings; the layout is
 * produced by its invoke operator. Because invoke extends ColumnScope, the card can only be drawn
 * from inside a Column's content. Nothing is remembered or mutated, so every recomposition lays
 * out the same constructor values.
 */
package app.ordering.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import theme.primaryTextColor
import theme.secondaryTextColor
import app.ui3.AsyncImage

/**
 * The constructor values are fixed. A null badge drops its Text entirely. A null description still
 * draws an empty line, so the column keeps three rows.
 */
class CardContent(
    private val title: String,
    private val subtitle: String,
    private val category: String,
    private val prefix: String,
    private val description: String?,
    private val badge: String?
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Row(modifier = Modifier.fillMaxSize()) {
            // The title string is passed to AsyncImage as its URL and the subtitle as its content
            // description. The image keeps a fixed 76dp width over the full row height and is
            // cropped to fill it.
            AsyncImage(
                url = title,
                contentDescription = subtitle,
                modifier = Modifier.width(76.dp).fillMaxHeight(),
                contentScale = ContentScale.Crop
            )
            // The column fills the remaining width and height, so SpaceBetween pins the subtitle
            // row to the top and the description to the bottom, with the category line between
            // them.
            Column(
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        top = 10.dp,
                        end = 16.dp,
                        bottom = 10.dp
                    )
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // Weights split the width 2:1 between subtitle and badge. Without a badge, the
                // subtitle is the only weighted child and takes the whole width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        subtitle,
                        modifier = Modifier.weight(2f),
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.primaryTextColor()
                    )
                    badge?.let {
                        Text(
                            text = it,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.primaryTextColor(),
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Right,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
                // An empty category gives an empty suffix, so the line is the prefix followed by a
                // trailing space. Otherwise, prefix "Pizza" and category "Vegan" give "Pizza >
                // Vegan".
                val prefixCap = when (category.isEmpty()) {
                    true -> category
                    else -> "> $category"
                }
                Text(
                    "$prefix $prefixCap",
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium
                )
                // A null description becomes an empty string. minLines = 1 keeps the line's
                // height, so the SpaceBetween spacing does not change when it is blank.
                Text(
                    "${description ?: ""}",
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    minLines = 1,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
