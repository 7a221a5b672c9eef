package arora.multiplatform.utils.navigation

/** Sent by the points block when its back is clicked. */
data object FromPointsToDetailsEvent : ICoordinator.Screen

/** Sent by the points block to open the points details. */
data object PointsDetailsEvent : ICoordinator.Screen
