/*
 * Once threshold reaches 1, this scrolls to the next page while currentPage is below pageCount and
 * otherwise calls onFinished; below 1 it does nothing.
 */
package app.stories.ui

import androidx.compose.foundation.pager.PagerState

internal suspend fun storyTimer(
    threshold: Float,
    pagerState: PagerState,
    pageCount: Int,
    onFinished: () -> Unit,
) {
    if (threshold >= 1f) {
        if (pagerState.currentPage < pageCount) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        } else {
            onFinished()
        }
    }
}
