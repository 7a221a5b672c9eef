package root

import arora.multiplatform.components.launch.LaunchComponentImpl

/**
 * The first screen of the root stack: the launch, which loads the session and the restaurants.
 */
class SplashChild(val component: LaunchComponentImpl) : RootChild
