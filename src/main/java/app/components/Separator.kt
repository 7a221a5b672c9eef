package app.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** A thin full-width line between blocks. */
@Composable
fun Separator() {
    HorizontalDivider()
}
