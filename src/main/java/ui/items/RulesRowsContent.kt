/*
 * Lays out a list of label/value pairs as two equal-width text columns, one row per item, with a
 * divider between consecutive rows. It is built with its rows and a base style, then drawn by
 * calling invoke where a ColumnScope receiver is in scope, as PaymentRulesSection does through
 * with.
 */
package ui.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.legalinfo.state.RowBlock
import androidx.compose.material3.HorizontalDivider

class RulesRowsContent(
    private val items: List<RowBlock>,
    private val textStyle: TextStyle
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            items.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both texts take weight 1f, so after the 16dp gap each gets half the row
                    // width and long text wraps within its half; the value copies the base style
                    // with Medium weight.
                    Text(
                        text = item.label,
                        modifier = Modifier.weight(1f),
                        style = textStyle
                    )
                    Text(
                        text = item.value,
                        modifier = Modifier.weight(1f),
                        style = textStyle.copy(fontWeight = FontWeight.Medium)
                    )
                }
                // Dividers go only between rows: three items give dividers after indices 0 and 1,
                // none after 2; one or zero items give none.
                if (index < items.size - 1) {
                    HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
                }
            }
        }
    }
}
