/*
 * Holds a column-scoped composable that fills its space with a centered progress spinner; the
 * order-destination header passes it as card content while the destination is loading.
 */
package app.ui.orderdestination

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Kept as a top-level value, so every caller shares one lambda instance.
 */
val CardColumnContent: @Composable ColumnScope.() -> Unit = {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.fillMaxSize(1f)
    ) {
        // The spinner takes the background color.
        CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
    }
}
