/*
 * Shows the average delivery time as one annotated line, with a warning row under it when a
 * warning is present. The line appends the title unstyled and then the value in a styled span. The
 * value is drawn in the error color when a warning exists, otherwise in primaryText. When
 * averageDeliveryTime is null, both parts become empty strings and no warning row appears. The
 * class is typed as AnimatedVisibilityScope content; the scope is not used.
 */
package app.checkout.ordertime

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.order.time.OrderTimeData
import theme.primaryText

/**
 * Shows the average delivery time and, when present, its warning below it.
 */
internal class WarningText(private val orderTime: OrderTimeData) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            // Title and value are appended with no separator, so any spacing must already be part
            // of the strings.
            val timeAnnotation = buildAnnotatedString {
                // A missing average delivery time yields an empty title, and the value append
                // below receives empty text.
                append(orderTime.averageDeliveryTime?.title ?: "")
                // The time turns to the error color when a warning is attached
                val timeColor = if (orderTime.averageDeliveryTime?.warning != null) {
                    MaterialTheme.colorScheme.error
                } else {
                    MaterialTheme.colorScheme.primaryText
                }
                withStyle(SpanStyle(color = timeColor, fontWeight = L0.i_2.h)) {
                    // A null value is appended as empty text.
                    append(orderTime.averageDeliveryTime?.value ?: "")
                }
            }
            Text(
                text = timeAnnotation,
                modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp),
            )
            // This uses the same null check as the color choice above, so a red value and the
            // warning row always appear together.
            if (orderTime.averageDeliveryTime?.warning != null) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 16dp size applies before the 4dp end padding, so the glyph draws in a
                    // 12dp-wide area inside a 16dp box.
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = "Warning",
                        modifier = Modifier.size(16.dp).padding(end = 4.dp),
                        tint = MaterialTheme.colorScheme.error,
                    )
                    // Both assertions rest on the check above, which found averageDeliveryTime and
                    // its warning non-null.
                    val warningText = orderTime.averageDeliveryTime!!.warning!!
                    // weight(1f) gives the text the row's width left after the icon, so a long
                    // warning wraps instead of pushing out of the row.
                    Text(
                        text = warningText,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 11.sp,
                        fontWeight = L0.i_2.d,
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
    }
}
