package jalvito

import androidx.compose.foundation.lazy.LazyListState
import app.legalinfo.state.ContentState

/**
 * Scrolls the tab row so that the active tab sits near the start of the visible area.
 */
class ScrollToSelectedCoroutine(private val listState: LazyListState, private val selection: ContentState) {
    suspend operator fun invoke() {
        // Negative offset keeps part of the preceding tab visible
        listState.scrollToItem(selection.tabs.indexOf(selection.activeTab), -100)
    }
}
