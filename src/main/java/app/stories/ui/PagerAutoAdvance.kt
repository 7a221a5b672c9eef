/*
 * Moves the stories pager one page forward once progress reaches 1, or calls goBack on the last
 * story, with the shared isAnimating flag set while this runs.
 */
package app.stories.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import arora.multiplatform.components.application.menu.component.stocks.stories.DefaultStoriesComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesData

internal suspend fun pagerAutoAdvance(
    pagerState: PagerState,
    storyPage: StoriesData,
    component: DefaultStoriesComponent,
    progress: MutableFloatState,
    isAnimating: MutableState<Boolean>,
) {
    if (progress.floatValue >= 1f && !isAnimating.value) {
        isAnimating.value = true
        if (pagerState.currentPage < storyPage.stories.lastIndex) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        } else {
            component.goBack()
        }
        // The reset runs only after the scroll or goBack returns, so the next page starts from
        // zero; with 3 stories on page 2 (lastIndex 2), the goBack branch is taken.
        progress.floatValue = 0f
        isAnimating.value = false
    }
}
