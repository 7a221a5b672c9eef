/*
 * Suspends until cancelled, mirroring the pager's current page: snapshotFlow emits on each
 * distinct page change, and onChange sees the new page before state is updated.
 */
package app.ui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun StateSyncEffect(
    viewModel: PagerState,
    onChange:(Int)->Unit,
    state: MutableState<Int?>
) {
    // Follows the pager's page as it changes
    snapshotFlow { viewModel.currentPage }.collect {
        onChange(it)
        state.value = it
    }
}
