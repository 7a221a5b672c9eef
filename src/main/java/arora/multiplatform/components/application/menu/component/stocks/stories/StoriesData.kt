/*
 * Stories model holding the story list, the selected story and its index; toString labels it Data.
 */
package arora.multiplatform.components.application.menu.component.stocks.stories

import stories.Story

data class StoriesData(
    val stories: ArrayList<Story>,
    val selectedStory: Story,
    val selectedStoryIndex: Int,
) : StoriesComponent.Model {
    override fun toString(): String {
        return "Data(stories=$stories, selectedStory=$selectedStory, selectedStoryIndex=$selectedStoryIndex)"
    }
}
