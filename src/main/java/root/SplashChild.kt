package root

import com.arkivanov.decompose.ComponentContext

/**
 * The first screen of the root stack. Its component is the child's own context until a splash
 * component is written.
 */
class SplashChild(val component: ComponentContext) : RootChild
