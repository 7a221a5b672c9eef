package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.coroutineScope

/**
 * For every gesture, stores the offset between the first down position and the
 * final up position in the pager state.
 */
suspend fun PointerInputLauncher(
  scope: PointerInputScope,
  pagerState: PagerState
) {
  coroutineScope {
    scope.awaitEachGesture {
      // Wait for the first down event to get the initial touch position
      val startChange = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)

      // Reset displacement at gesture start
      pagerState.offsetState.value = Offset.Zero

      // Track the final pointer change to calculate displacement
      var finalChange: PointerInputChange? = null

      // Loop through pointer events until every pointer is up
      while (finalChange == null) {
        // The Initial pass sees events before children do and nothing here consumes them, so
        // children still get the gesture.
        val pointerEvent = awaitPointerEvent(PointerEventPass.Initial)
        val changes = pointerEvent.changes

        // Manual index loop rather than all { } so no iterator is allocated on each pointer event;
        // any pointer not yet up keeps the gesture open.
        val allUp = run {
          val size = changes.size
          var i = 0
          while (i < size) { if (!changes[i].changedToUp()) return@run false; i++ }
          true
        }
        if (allUp) {
          // Only the first change is used for the end position, so with several pointers the
          // displacement follows whichever one is listed first, not the last one lifted.
          val lastChange = changes[0]
          finalChange = lastChange

          // Calculate final displacement
          val dragChange = lastChange.position - startChange.position
          // Example: down at (100, 200), up at (40, 210) stores (-60, 10).
          pagerState.offsetState.value = dragChange
        }
      }
    }
  }
}
