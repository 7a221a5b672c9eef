package app.menu2

import kotlinx.serialization.Serializable

/**
 * The menu page's model once the menu has loaded (MenuLoadStatus.READY), beside Loading (LoadingState)
 * and Error.
 */
@Serializable
data object MenuPageReady : MenuPageModel()
