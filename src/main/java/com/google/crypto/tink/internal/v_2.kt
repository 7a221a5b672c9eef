package com.google.crypto.tink.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.textColor
import app.ui.composables.ActionButton

/**
 * The ranged gift screen's gift row (compiled-form name): title, composition, the gift's price
 * text and its button, whose label turns to the selected text once the gift is in the cart.
 */
object v_2 {
    @Composable
    @JvmStatic
    fun a(
        title: String,
        selected: Boolean,
        price: String,
        onClick: () -> Unit,
        buttonText: String,
        selectedButtonText: String,
        composition: String?,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.textColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
            if (composition != null) {
                Text(text = composition, style = MaterialTheme.typography.bodySmall)
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = price, style = MaterialTheme.typography.bodyMedium)
                ActionButton(
                    modifier = Modifier,
                    onClick = onClick,
                    text = if (selected) selectedButtonText else buttonText,
                    selected = selected,
                    // like the gift cards elsewhere, a gift in the cart cannot be added twice
                    enabled = !selected,
                )
            }
        }
    }

    /** Marks a list of radio rows (address types, terminals, addresses) as one selectable group. */
    @JvmStatic
    fun O(modifier: Modifier): Modifier = modifier.selectableGroup()
}
