package arora.multiplatform.utils.navigation

/**
 * Sent by the reviews screen's add-review button (ReviewsComponentImpl); it opens the new review
 * form (the NewReview configuration).
 */
data object NavigationDestination : ICoordinator.Screen
