package app.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A product's description, its HTML markup turned into styled text. */
@Composable
fun DescriptionText(modifier: Modifier, text: String, color: Color) {
    Text(text = htmlToAnnotatedString(text), modifier = modifier, color = color, style = MaterialTheme.typography.bodyMedium)
}
