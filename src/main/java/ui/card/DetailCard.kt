/*
 * Renders a detail card as a padded column: a title, a subtitle and a description, then
 * label/value rows, then a right-aligned action button. The caller supplies every string, and taps
 * on the button go to the caller's onClick. Each row splits its width between a label and a value
 * in a fixed 1.1 to 3 ratio. An extra row sits between the first and second rows and is shown only
 * when its value is non-empty.
 */
package ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.textPrimary
import app.theme.textSecondary
import app.ui.composables.ActionButton
import util.toAnnotatedString

@Composable
fun ColumnScope.DetailCard(
    title: String,
    subtitle: String,
    description: String,
    extra: String,
    onClick: () -> Unit,
    label1: String,
    value1: String,
    extraLabel: String,
    label2: String,
    value2: String,
    label3: String,
    value3: String,
    label4: String,
    value4: String,
    button : String
){
    // One label style serves the labels and the description. The value texts derive their style
    // from it with copy, so only the colour changes while the 12sp medium size stays the same.
    val labelStyle = TextStyle(
        color = MaterialTheme.colorScheme.textPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium
    )
    // spacedBy(6.dp) puts a fixed 6dp gap between each pair of children, including between the
    // last row and the button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(title, color = MaterialTheme.colorScheme.textPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge,)
        Text(subtitle, modifier = Modifier.padding(bottom = 4.dp), color = MaterialTheme.colorScheme.textPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
        // The description and every value are passed through toAnnotatedString, while the title,
        // subtitle and labels are shown as plain strings.
        Text(description.toAnnotatedString(), style = labelStyle)
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The weights share the width left after the 6dp gap in the ratio 1.1 to 4.1. On a
            // 300dp row, the label gets about 79dp and the value about 215dp. A long value wraps
            // inside its share, and Alignment.Top keeps the label level with the value's first
            // line.
            Text(label1, modifier = Modifier.weight(1.1f), style = labelStyle)
            Text(value1.toAnnotatedString(), modifier = Modifier.weight(3f), style = labelStyle.copy(color = MaterialTheme.colorScheme.textSecondary))
        }
        // Only the value decides whether this row appears. If extra is empty, the row is skipped
        // even when extraLabel has text.
        if (extra.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(extraLabel, modifier = Modifier.weight(1.1f), style = labelStyle)
                Text(extra.toAnnotatedString(), modifier = Modifier.weight(3f), style = labelStyle.copy(color = MaterialTheme.colorScheme.textSecondary))
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(label2, modifier = Modifier.weight(1.1f), style = labelStyle)
            Text(value2.toAnnotatedString(), modifier = Modifier.weight(3f), style = labelStyle.copy(color = MaterialTheme.colorScheme.textSecondary))
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(label3, modifier = Modifier.weight(1.1f), style = labelStyle)
            Text(value3.toAnnotatedString(), modifier = Modifier.weight(3f), style = labelStyle.copy(color = MaterialTheme.colorScheme.textSecondary))
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(label4, modifier = Modifier.weight(1.1f), style = labelStyle)
            Text(value4.toAnnotatedString(), modifier = Modifier.weight(3f), style = labelStyle)
        }
        // Modifier.align(Alignment.End) comes from the card's own Column and pushes only the
        // button to the right edge; the other children stay start-aligned.
        ActionButton(
                modifier = Modifier.align(Alignment.End),
            onClick = { onClick() },
            text = button,
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 2.dp)
        )

    }
}
