/*
 * Delivery-zone stack configuration with an optional address; NavigationHub.DeliveryZone pushes it
 * without one.
 */
package arora.multiplatform.utils.navigation

import address.MapAddress
import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class DeliveryZone(
    val editableAddress: MapAddress? = null
): Config
