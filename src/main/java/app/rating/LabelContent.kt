/*
 * Builds a composable lambda that shows a label marked as required; the label text is captured
 * when the lambda is created.
 */
package app.rating

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

// Label text followed by an asterisk in the error color
fun requiredLabel(label: String): @Composable () -> Unit = {
    Row {
        Text(
            text = label,
            fontWeight = FontWeight.W600
        )

        // Top alignment lifts the asterisk to the row's top edge, like a superscript beside the
        // label.
        Text(
            modifier = Modifier.align(Alignment.Top),
            text = "*",
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.W500
        )
    }
}
