package arora.multiplatform.utils.navigation

/** Sent by the cabinet's order history card when the user taps it (refresh/open the order history). */
data object OrderHistoryRefresh : ICoordinator.Screen
