/*
 * Draws a 56 dp top bar holding a circular back button and a title, both tinted with the primary
 * colour that getPrimaryColor returns from the theme. The caller's modifier comes first in the
 * chain, followed by an optional 14 dp shadow and then the background colour. Because of that
 * order, padding or sizing passed in by the caller applies outside the shadow. A tap on the back
 * button calls onBackPress directly.
 */
package app.cart2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R
import theme.getPrimaryColor

@Composable
fun TitleBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackPress: () -> Unit,
    hasShadow: Boolean,
    backgroundColor: Color
) {
    // Shadow is applied before background so the elevation is drawn under the filled area; with
    // hasShadow false the elevation is 0 dp and no shadow appears.
    Column(
        modifier
            .shadow(elevation = if (hasShadow) 14.dp else 0.dp)
            .background(backgroundColor)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(56.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipping to CircleShape before clickable keeps the click ripple inside the round 32
            // dp button instead of a square.
            Box(
                Modifier
                    .padding(start = 16.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onBackPress),
                contentAlignment = Alignment.Center
            ) {
                // The content description gives screen readers a label for an icon that has no
                // visible text.
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = "Back",
                    tint = MaterialTheme.colorScheme.getPrimaryColor(),
                )
            }
            // The 8 dp padding spaces the title away from the back button and keeps it off the
            // bar's edges.
            Box(Modifier.padding(8.dp)) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.getPrimaryColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    }
}
