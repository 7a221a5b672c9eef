/*
 * Holds a column-scoped content lambda that fills its parent and centers a spinner. It is passed
 * as card content wherever a loading placeholder is shown.
 */
package app.delivery3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Typed as a ColumnScope extension so it fits a content slot that expects that receiver.
 */
val LoadingCardContent: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.background
        )
    }
}
