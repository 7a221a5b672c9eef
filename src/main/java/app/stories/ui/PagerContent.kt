/*
 * Renders one story page: a Ready story runs its own progress fill, auto-advance and reset in
 * three LaunchedEffects that share remembered state, and a Failed story goes to VideoPlayerView
 * with the pager and the last index.
 */
package app.stories.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.common.VideoPlayerView
import arora.multiplatform.components.application.menu.component.stocks.stories.DefaultStoriesComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesData

@Composable
internal fun PagerScope.PagerContent(
    stories: StoriesData,
    pagerState: PagerState,
    component: DefaultStoriesComponent,
    page: Int,
) {
    val story = stories.stories[page]
    val title = story.title.orEmpty()
    val localization = component.localization
    when (story.state) {
        StoryState.Ready -> {
            // Remembered per page, so each page keeps its own progress and guard.
            val progress = remember { mutableFloatStateOf(0f) }
            val isAnimating = remember { mutableStateOf(false) }
            val isCurrent = page == pagerState.currentPage
            val currentPage = pagerState.settledPage

            // Keyed on progress, so this effect restarts on every 0.01 step and advances once
            // progress hits 1.
            LaunchedEffect(progress.floatValue) {
                pagerAutoAdvance(pagerState, stories, component, progress, isAnimating)
            }
            // settledPage changes only after a scroll ends, and then both values are cleared so
            // the page restarts from zero.
            LaunchedEffect(currentPage) {
                progress.floatValue = 0f
                isAnimating.value = false
            }
            // Leaving the current page cancels the fill loop, and the loop restarts when the page
            // becomes current again.
            LaunchedEffect(isCurrent) {
                progressAnimation(isCurrent, progress)
            }
            // Pages other than the current one show an empty bar.
            StoryProgressBar(
                title = title,
                subtitle = localization.promocodeLabel,
                progress = if (isCurrent) progress.floatValue else 0f,
                onPrevious = { component.goBack() },
                onNext = { component.openStoryDetails() },
            )
        }
        StoryState.Failed -> {
            VideoPlayerView(
                title,
                Modifier,
                localization.promocodeLabel,
                { component.openStoryDetails() },
                { component.goBack() },
                pagerState,
                stories.stories.lastIndex,
            )
        }
    }
}
