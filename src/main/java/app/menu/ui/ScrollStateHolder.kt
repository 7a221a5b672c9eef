/*
 * Bundles a ScrollState with its coroutine scope and an optional pending index.
 */
package app.menu.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class ScrollStateHolder(
    val scrollState: ScrollState,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Starts as null.
     */
    var pendingIndex: Int? = null
}
