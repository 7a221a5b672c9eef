/*
 * Builds a screen header on the surface colour: a 56dp row holding a back control and the title,
 * optionally followed by a shadowed icon button. The showHeader flag only chooses which back
 * control is drawn, either UiUtils.iconButton or a local circular back icon, and both call
 * onBackPress. showOverlay alone decides whether the extra IconRow button appears below the row.
 */
package app.ui.components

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.IconRow
import app.util.UiUtils
import app.ids.R
import app.theme.textColor
import app.effects.coloredShadow

@Composable
fun showHeader(
    title: String,
    onBackPress: () -> Unit,
    showOverlay: Boolean = false,
    showHeader: Boolean = true
) {
    Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface)) {
        // Back button and title row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The flag named showHeader does not hide the row or the title; it only swaps which
            // back control comes before them.
            if (showHeader) {
                UiUtils.iconButton(
                    modifier = Modifier.padding(start = 16.dp),
                    onClick = { onBackPress() }
                )
            } else {
                // clip comes before clickable so the press indication is confined to the 32dp
                // circle rather than the square bounds.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onBackPress),
                    contentAlignment = Alignment.Center
                ) {
                   // The content description gives screen readers a label for the icon, which has
                   // no visible text.
                   Icon(
                       painterResource(
                           id = R.drawable.ic_back), contentDescription = "Back",
                       tint =  MaterialTheme.colorScheme.textColor
                   )
                }
            }

            // Title
            Box(
                modifier = Modifier
                    .padding(8.dp)
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        // Optional overlay
        if (showOverlay) {
            // Shown only when showOverlay is true; it is placed below the row inside the same
            // Column, with 16dp bottom padding and a shadow tinted with the text colour.
            IconRow.iconButton(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .coloredShadow(
                        color = MaterialTheme.colorScheme.textColor,
                        alpha = 0.3f,
                        shadowRadius = 8.dp,
                        offsetY = 4.dp
                    )
            )
        }
    }
}
