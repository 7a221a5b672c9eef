package arora.multiplatform.utils.navigation

import address.MapAddress
import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

/**
 * The address editor; address is null for a new address.
 */
data class EditAddress(val address: MapAddress?) : Config
