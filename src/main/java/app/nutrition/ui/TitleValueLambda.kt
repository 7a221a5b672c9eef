/*
 * Shows a bold title followed directly by its bold value in the theme's error color, with both in
 * one row and no gap between them.
 */
package app.nutrition.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

@Composable
fun TitleValueLambda(title: String, value: String) {
    Row {
        Text(text = title, fontWeight = FontWeight.Bold)
        // Top alignment lines the value's top edge up with the title's.
        Text(
            text = value,
            modifier = Modifier.align(Alignment.Top),
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.Bold
        )
    }
}
