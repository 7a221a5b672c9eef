/*
 * Copies every value the shared flow emits into state; since a SharedFlow never completes, this
 * suspends until the calling coroutine is cancelled.
 */
package app.ui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.SharedFlow

suspend fun <T> SharedFlowCollector(
    flow: SharedFlow<T>,
    viewModel: PagerState,
    position: Side,
    state: MutableState<T?>
) {
    flow.collect{
      state.value = it
    }

}
