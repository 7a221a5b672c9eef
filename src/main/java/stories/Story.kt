package stories

import app.stories.ui.StoryState

/**
 * One story of the stories player: [title] is the address of its media (the stock's stories image
 * or video) and [state] tells how the player shows it.
 */
data class Story(
    val title: String?,
    val state: StoryState,
)
