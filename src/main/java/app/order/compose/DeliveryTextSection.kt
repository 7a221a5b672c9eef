/*
 * Draws a short text message as a card 190 dp wide, centred across whatever width the caller's
 * modifier allows. The outer Box only spans the full width and centres its child. The inner Column
 * is the card itself, carrying the shadow, the rounded fill and the padding around the text.
 */
package app.order.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.getPrimaryColor
import theme.getSecondaryColor
import theme.getTertiaryColor

/**
 * The modifier has no default value, and it is applied only to the outer Box, never to the card.
 */
@Composable
fun DeliveryText(text: String, modifier: Modifier) {
    Box(
        modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The modifier order matters here. The shadow comes before the clip, so it falls outside
        // the clipped shape. The background comes after the clip, so the fill follows the 12 dp
        // corners. The padding comes last, so the text sits inside the fill. Long text wraps at
        // the fixed width, and the card grows taller through wrapContentHeight.
        Column(
            Modifier
                .width(190.dp)
                .wrapContentHeight()
                .shadow(
                    elevation = 10.dp,
                    shape = RoundedCornerShape(12.dp),
                    spotColor = MaterialTheme.colorScheme.getTertiaryColor()
                )
                .clip(RoundedCornerShape(12.dp))
                .background(getPrimaryColor(MaterialTheme.colorScheme))
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text uses the secondary colour, drawn over the card's primary-coloured
            // background.
            Text(
                text = text,
                color = MaterialTheme.colorScheme.getSecondaryColor(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
