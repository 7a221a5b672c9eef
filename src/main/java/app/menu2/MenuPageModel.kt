package app.menu2

import kotlinx.serialization.Serializable

/**
 * The menu page's model (MenuPageComponent.Model), among them Loading (LoadingState) and Error.
 * Written in Kotlin because the serialization plugin takes no Java class (SealedState) as the base of
 * @Serializable Error.
 */
@Serializable
abstract class MenuPageModel
