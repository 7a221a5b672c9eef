package app.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.stopScroll
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Wraps a targeted fling behavior. While the fling runs it updates the page the fling is
 * expected to land on; once the fling ends with a negligible page offset it snaps to the current page.
 */
class TargetedFlingWrapper(
  val flingBehavior: TargetedFlingBehavior,
  val state: PagerState
) : FlingBehavior {

  override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
    val remainingVelocity = with(flingBehavior) {
      performFling(initialVelocity) { offsetX: Float ->
        val trackedDist = state.pageSizeWithSpacing()
        // Example: offsetX 1500 with 1000 px per page gives 1.5, which rounds to 2 pages ahead; a
        // zero page size gives 0 instead of dividing by zero.
        val estimatedRelDisp = (
          if (trackedDist != 0) {
            offsetX / state.pageSizeWithSpacing()
          } else {
            0f
          }
        ).roundToInt()

        state.targetPageState.intValue = state.coerceInPageRange(state.currentPage() + estimatedRelDisp)
      }
    }

    // Zero is excluded, so a fling that already landed exactly on a page does not snap again; a
    // fraction such as 0.0004 is treated as rounding leftover.
    if (state.currentPageOffsetFraction() != 0f &&
      (abs(state.currentPageOffsetFraction()) < 0.001)) {
      val page = state.currentPage()
      if (state.scrollableState.isScrollInProgress) {
        // The scroll is only stopped when one is running, before snapping to the page.
        state.measureResultState.value.coroutineScope.launch { state.stopScroll() }
      }
      state.snapToPage(page, 0f, false)
    }
    return remainingVelocity
  }
}
