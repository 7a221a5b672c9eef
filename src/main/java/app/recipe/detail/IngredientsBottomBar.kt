/*
 * Lays out a set's bottom bar as one row, with the price and detail column at the start and the
 * add button at the end. Every text comes formatted from the caller, and the bar only decides
 * which ones appear.
 */
package app.recipe.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * The fixed bottom bar of a set: its total, the full price struck through with the discount
 * beside it, the weight, volume, bonus and time labels that are given, and the add button
 * (disabled while [isLoading]).
 */
@Composable
fun IngredientsBottomBar(
    modifier: Modifier,
    isLoading: Boolean,
    totalPrice: String,
    fullPrice: String?,
    discountLabel: String,
    weightLabel: String?,
    volumeLabel: String?,
    bonusLabel: String?,
    timeLabel: String,
    buttonLabel: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = totalPrice, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                // The struck-through full price is left out when it is null or empty.
                if (!fullPrice.isNullOrEmpty()) {
                    Text(text = fullPrice, textDecoration = TextDecoration.LineThrough)
                }
                // An empty discount label is skipped, so it leaves no blank gap in the spaced row.
                if (discountLabel.isNotEmpty()) Text(text = discountLabel)
            }
            // Nulls and empty strings are dropped before joining. For example, weight "300 g", no
            // volume, bonus "" and time "15 min" give "300 g · 15 min", and the line is skipped
            // when nothing remains.
            val details = listOfNotNull(weightLabel, volumeLabel, bonusLabel, timeLabel).filter { it.isNotEmpty() }
            if (details.isNotEmpty()) {
                Text(text = details.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
            }
        }
        // The button stays visible while isLoading but ignores taps.
        Button(onClick = onClick, enabled = !isLoading) { Text(text = buttonLabel) }
    }
}
