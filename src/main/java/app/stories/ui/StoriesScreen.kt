/*
 * Top-level stories screen: it subscribes to the component's state and shows a full-size
 * horizontal pager for loaded StoriesData, an error view wired to goBack for ErrorModel, or a
 * loading indicator while loading.
 */
package app.stories.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.menu.component.stocks.stories.DefaultStoriesComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.ErrorModel
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesData
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import errorhandling.HandleError
import loading.LoadingContent

@Composable
internal fun StoriesScreen(component: DefaultStoriesComponent) {
    val screenData by component.state.subscribeAsState()
    when (val value = screenData) {
        is StoriesData -> {
            // The pager opens at selectedStoryIndex when the state is first created, and the page
            // count lambda reads the story list size each time it is asked.
            val pagerState =
                rememberPagerState(value.selectedStoryIndex) { value.stories.size }
            Box(modifier = Modifier.fillMaxSize()) {
                // Each page index is rendered by PagerContent, which reads its story from the same
                // StoriesData.
                HorizontalPager(
                    modifier = Modifier.fillMaxSize(),
                    state = pagerState,
                ) { pageIndex ->
                    PagerContent(
                        stories = value,
                        pagerState = pagerState,
                        component = component,
                        page = pageIndex,
                    )
                }
            }
        }

        is ErrorModel -> {
            // The lambda passed here closes the screen through goBack.
            HandleError(
                value.message,
                { component.goBack() },
            )
        }

        StoriesComponent.Loading -> {
            LoadingContent()
        }
    }
}
