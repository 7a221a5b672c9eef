package grid

import androidx.compose.foundation.lazy.grid.LazyGridState

/** The menu grid's scroll position: [scrollToIndex] brings the grid item at an index to the top. */
class MenuGridState(val lazyGridState: LazyGridState) {
    suspend fun scrollToIndex(index: Int) {
        lazyGridState.animateScrollToItem(index)
    }
}
