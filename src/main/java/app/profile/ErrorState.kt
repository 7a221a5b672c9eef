/*
 * Draws an inline error line: a 20dp caution icon followed by the message text, both in one color
 * that defaults to the theme's error color, with the font weight adjustable per call.
 */
package app.profile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R

/**
 * modifier has no default and is applied only to the outer Row; the color default is read from
 * MaterialTheme where the function is called, so it follows the current theme.
 */
@Composable
fun ErrorStateContent(
    title: String,
    modifier: Modifier,
    fontWeight: FontWeight = FontWeight.Normal,
    color: Color = MaterialTheme.colorScheme.error
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.caution),
            contentDescription = "error",
            modifier = Modifier.size(20.dp),
            tint = color
        )
        // fillMaxWidth takes the width left over after the icon, and the 8dp start padding
        // separates the text from the icon.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
            color = color,
            fontWeight = fontWeight,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
