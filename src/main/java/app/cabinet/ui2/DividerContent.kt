/*
 * Shows a full-width box with a centred circular progress indicator, tinted with the theme's
 * background colour. It is reached through two preset instances that carry an integer kind.
 */
package app.cabinet.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The constructor is private, so Primary and Secondary are the only instances. Primary uses kind
 * 0, and Secondary falls to the else branch.
 */
class DividerContent private constructor(private val kind: Int) {

    /**
     * Content is an extension on ColumnScope, so it can be called only inside a Column's content
     * lambda.
     */
    @Composable
    internal fun ColumnScope.Content() {
        when (kind) {
            0 -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.background
                )
            }

            else -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.background
                )
            }
        }
    }

    companion object {
        val Primary = DividerContent(0)
        val Secondary = DividerContent(1)
    }
}
