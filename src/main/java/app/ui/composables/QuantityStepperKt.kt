/*
 * Renders a 48 dp rounded row split into three equal-weight cells: a minus cell, the current count
 * and a plus cell. Taps call onRemoveModifier or onAddModifier. The composable keeps no state, so
 * the caller must supply the new count for the number and the plus limit to change. The plus cell
 * also stops responding once count reaches maxInCart.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.getPrimaryColor
import theme.getTertiaryColor

// While enabled is true both buttons are locked and drawn in the tertiary color
@Composable
fun QuantityStepper(
    modifier: Modifier,
    count: Int,
    enabled: Boolean,
    onAddModifier: () -> Unit,
    onRemoveModifier: () -> Unit,
    maxInCart: Int) {
    Row(
        modifier = modifier
            .height(48.dp)
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(12.dp)
            ),
        verticalAlignment = Alignment.CenterVertically) {
        // Clipping comes before clickable, so the press ripple stays inside the left rounded
        // corners. Only the enabled flag blocks this cell; there is no lower bound on count here,
        // so the caller handles taps at zero.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp))
                .clickable(enabled = !enabled, onClick = onRemoveModifier)
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.Center) {
            // The minus glyph uses the tertiary color in every state.
            Text(
                "—",
                color = MaterialTheme.colorScheme.getTertiaryColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall
            )
        }
        // Weight 1f on all three children splits the row width evenly, and the number stays
        // centered in its third.
        Text(
            count.toString(),
            modifier = Modifier.weight(1f),
            color = if(enabled)MaterialTheme.colorScheme.getTertiaryColor()else MaterialTheme.colorScheme.getPrimaryColor(),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge)
        // Example: with maxInCart 3 and enabled false, the cell responds at count 2 but not at
        // count 3. The clip mirrors the minus cell for the right corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topEnd = 12.dp, bottomEnd = 12.dp))
                .clickable(enabled = !enabled && count < maxInCart, onClick = onAddModifier)
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.Center) {
            Text(
                "+",
                color = if(enabled)MaterialTheme.colorScheme.getTertiaryColor()else MaterialTheme.colorScheme.getPrimaryColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall)
        }
    }
}
