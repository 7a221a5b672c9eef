/*
 * Renders an empty preview by calling x1_2.c with null, zero or false for every argument.
 */
package ui.preview

import androidx.compose.runtime.Composable

import I.x1_2

@Composable
fun EmptyPreviewContent() {
    x1_2.c(null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null)
}
