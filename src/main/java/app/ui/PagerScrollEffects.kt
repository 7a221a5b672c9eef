package app.ui

import androidx.compose.foundation.pager.PagerState

/*
 * The page steps of PagerScrollAction: one page forward or back, animated by the pager itself.
 */

/** Scrolls to the page after the current one, if there is one. */
suspend fun ScrollForwardEffect(pagerState: PagerState) {
    if (pagerState.currentPage + 1 < pagerState.pageCount) {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}

/** Scrolls to the page before the current one, if there is one. */
suspend fun ScrollBackwardEffect(pagerState: PagerState) {
    if (pagerState.currentPage - 1 >= 0) {
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}
