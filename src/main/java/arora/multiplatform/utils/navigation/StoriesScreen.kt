/*
 * Navigation target identified by the id of a selected story.
 */
package arora.multiplatform.utils.navigation

data class StoriesScreen(
    val selectedStoryId: String
) : ICoordinator.Screen
