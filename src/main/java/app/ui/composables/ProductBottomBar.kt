/*
 * The product screen's bottom bar: one row that lays out the price block, the quantity stepper and
 * the add button. The stepper and the details line appear only when there is something to show,
 * and the callbacks go straight to the buttons.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The product screen's fixed bottom bar: price with weight, volume and portions under it, a
 * quantity stepper once [quantity] is above zero, and the add button (disabled while [loading]).
 */
@Composable
fun ProductBottomBar(
    modifier: Modifier,
    priceLabel: String,
    weightLabel: String?,
    volumeLabel: String?,
    portionCount: String?,
    quantity: Int,
    buttonText: String,
    loading: Boolean,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
    onAdd: () -> Unit,
) {
    // SpaceBetween puts the price block at the start and the add button at the end. When the
    // stepper is shown, it sits between them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(text = priceLabel, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            // Null and empty labels both drop out. For example, "300 g", null and "" give "300 g"
            // with no separators, and if all three drop out the line is left out.
            val details = listOfNotNull(weightLabel, volumeLabel, portionCount).filter { it.isNotEmpty() }
            if (details.isNotEmpty()) {
                Text(text = details.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
            }
        }
        // The stepper is hidden for zero and for any negative quantity, and the decrease button
        // does not check the count.
        if (quantity > 0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onDecrease) { Text(text = "−") }
                Text(text = quantity.toString())
                TextButton(onClick = onIncrease) { Text(text = "+") }
            }
        }
        // The add button stays in the bar alongside the stepper. Only loading disables it.
        Button(onClick = onAdd, enabled = !loading) { Text(text = buttonText) }
    }
}
