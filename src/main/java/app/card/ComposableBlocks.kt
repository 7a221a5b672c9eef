/*
 * Draws a titled card whose given color shows as a shadowed, rounded frame around an inner
 * surface-colored panel holding a semibold title and smaller secondary composition text. The outer
 * column paints the color; the inner column sits 8dp below the outer top edge, so a band of that
 * color stays visible above the panel.
 */
package app.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.textPrimary
import app.theme.textSecondary

@Composable
fun TitledBlock(
    modifier: Modifier = Modifier,
    title: String,
    color: Color,
    composition: String
) {
    // The fixed 16dp side and 12dp bottom padding comes before the caller's modifier, so those
    // gaps sit outside anything the caller adds; shadow is applied before clip so the clip does
    // not cut the shadow away.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
            .then(modifier)
            .fillMaxWidth()
            .shadow(12.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(color)
    ) {
        // Top padding before the background leaves the 8dp color band, while horizontal padding
        // after the background insets only the text and not the surface.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 16.dp)
        ) {
            Text(
                modifier = Modifier.padding(top = 10.dp, bottom = 8.dp),
                text = title,
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Uses a fixed 12sp TextStyle rather than a theme typography style, so this text does
            // not follow typography changes.
            Text(
                modifier = Modifier.padding(bottom = 12.dp),
                text = composition,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                ),
            )
        }
    }
}
