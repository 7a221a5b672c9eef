/*
 * Stack configuration for the stories player, opening on the story selectedStoryId names.
 */
package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class StoriesPlayerScreen(
    val selectedStoryId: String
): Config
