/*
 * Menu page state for a failed load, carrying a message and serialized under a fixed external
 * name.
 */
package app.menu2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("arora.multiplatform.components.application.menu.MenuPageComponent.Model.Error")
data class Error(val message: String): MenuPageModel()
