package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

/** Sent by the points block when its back is clicked. */
data object FromPointsToDetailsEvent : ICoordinator.Screen

/** Sent by the points block to open the points details (the points history), and their configuration in the application's stack. */
data object PointsDetailsEvent : ICoordinator.Screen, Config
