/*
 * Navigation target for a map screen carrying an optional delivery address.
 */
package arora.multiplatform.utils.navigation

import address.AddressBase

data class MapScreen(val deliveryAddress: AddressBase?) : ICoordinator.Screen
