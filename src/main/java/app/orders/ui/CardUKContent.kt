/*
 * Shows a loading spinner centred in a full-width box; it extends ColumnScope, so it can only be
 * called inside a Column.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun ColumnScope.CardUKContent() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner's color comes from the theme's background color, not a fixed value.
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.background,
        )
    }
}
