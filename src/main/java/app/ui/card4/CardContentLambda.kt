/*
 * Fills whatever space the enclosing card column gives it and centres a circular progress
 * indicator in it, as a composable lambda with a ColumnScope receiver that can be passed as card
 * content; the indicator is tinted with the theme background colour rather than a primary or
 * accent colour.
 */
package app.ui.card4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Card content showing a centered loading indicator
val CardContentLambda: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.background,
        )
    }
}
