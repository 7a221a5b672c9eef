/*
 * Draws an order's breakdown as a card: one label and value row for each line item, a separator,
 * then a heavier total row. The caller passes the rows and the total as ready text, plus an extra
 * bottom inset. The function only lays them out and takes colors from the theme and the palette.
 */
package ui.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.Separator
import app.palette.Colors
import app.order.summary.InfoRow
import theme.rowTextColor
import theme.totalTextColor

@Composable
fun renderOrderLines(lines: List<InfoRow>, total: InfoRow, padding: Dp) {
    // One 16.dp value sets the corner radius and the sideways inset of every row, and it is added
    // to the caller's inset: padding = 24.dp gives a 40.dp bottom padding.
    val spacing = 16.dp
    // The background comes before both paddings, so the surface color and the rounded top corners
    // also cover the padded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(topStart = spacing, topEnd = spacing)
            )
            .padding(top = 10.dp)
            .padding(bottom = padding + spacing)
    ) {
        // The styles are built inside the composable because MaterialTheme.colorScheme can only be
        // read during composition.
        val labelTextStyle = TextStyle(
            color = MaterialTheme.colorScheme.rowTextColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.W500
        )
        val valueTextStyle = TextStyle(
            color = MaterialTheme.colorScheme.totalTextColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.W600
        )
        // Rows keep the list order. With an empty list, only the separator and the total are
        // drawn.
        lines.map { line ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing, vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    line.label,
                    style = labelTextStyle
                )
                // Starts from the label style and replaces only the color, so the size and weight
                // match the label.
                Text(
                    line.value,
                    style = labelTextStyle.copy(
                        // Accrued and written-off points get their own colors
                        color = when (line.type) {
                            // With no else branch, each InfoRow.Type needs its own case here.
                            // DEFAULT keeps the label color.
                            InfoRow.Type.DEFAULT -> labelTextStyle.color
                            InfoRow.Type.POINTS_ACCRUAL -> Colors.accrual
                            InfoRow.Type.POINTS_WRITE_OFF -> Colors.writeOff
                        }
                    )
                )
            }
        }
        Separator(modifier = Modifier.padding(horizontal = spacing, vertical = 8.dp))
        // The total row has no vertical padding of its own. The separator's 8.dp and the column's
        // bottom padding space it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                total.label,
                style = valueTextStyle
            )
            Text(
                total.value,
                style = valueTextStyle
            )
        }
    }
}
