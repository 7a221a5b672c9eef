package app.menu.ui

import app.ui2.ListScrollState
import kotlinx.coroutines.CoroutineScope

class ScrollStateHolder(
    val scrollState: ListScrollState,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Index to scroll to later; null means no scroll is waiting.
     */
    var pendingIndex: Int? = null
}
