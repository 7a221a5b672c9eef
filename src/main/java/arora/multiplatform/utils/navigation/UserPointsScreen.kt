package arora.multiplatform.utils.navigation

/** Sent by the menu header button when a signed-in user taps the points. */
data object UserPointsScreen : ICoordinator.Screen
