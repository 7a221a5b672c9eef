package arora.multiplatform.components.application.menu.component.stocks.stories

import app.stories.ui.StoryState
import feature.restaurant.restaurantstocks.domain.model.RestaurantStock
import mvi.store.restaurant.stocks.DataState
import mvi.store.restaurant.stocks.ErrorState
import mvi.store.restaurant.stocks.StocksStore
import stories.Story

/**
 * The stories model of a stocks store state: each stock of the store is one story, in the store's
 * order, and the player starts at the stock [selectedStoryId] (the first one when it is not among
 * them). A failed load is the error; anything else, or no stocks at all, is still loading.
 */
fun StocksStore.State.toStoriesModel(selectedStoryId: String): StoriesComponent.Model = when (this) {
    is DataState -> if (stocks.isEmpty()) StoriesComponent.Loading else {
        val stories = ArrayList(stocks.map { it.toStory() })
        val index = stocks.indexOfFirst { it.id == selectedStoryId }.coerceAtLeast(0)
        StoriesData(stories, stories[index], index)
    }
    is ErrorState -> ErrorModel(message)
    else -> StoriesComponent.Loading
}

// The stock's stories media; a stock without one shows its banner (a choice: the menu row shows
// every stock, so each opens a story). An .mp4 is played as a video.
private fun RestaurantStock.toStory(): Story {
    val media = imageEventStoriesInfo ?: bannerImage
    val isVideo = media?.path.orEmpty().lowercase().endsWith(".mp4")
    return Story(media?.imageUrlOrNull(), if (isVideo) StoryState.Failed else StoryState.Ready)
}
