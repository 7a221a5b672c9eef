package root

import arora.multiplatform.components.application.MainNavigationComponent

/**
 * The root child that follows the launch: the application's stack of screens, which starts on the
 * main screen.
 */
class NavigationStackChild(val component: MainNavigationComponent) : RootChild
