package app.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A thin full-width line between blocks. */
@Composable
fun Separator(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier)
}
