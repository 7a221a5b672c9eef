/*
 * Maps a delivery address and the selected restaurant state to Active or Invalid. It checks, in
 * order, that restaurant data is loaded, that a restaurant is selected, that a district contains
 * the address, and that an active department has an active terminal.
 */
package app.delivery4

import address.MapAddress
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/**
 * Reduces the delivery address and the selected restaurant state to a [DeliveryState].
 */
fun resolve(
    deliveryAddress: MapAddress,
    restaurantState: RestaurantStore.State,
): DeliveryState {
    if (restaurantState !is DataState) {
        return Invalid(deliveryAddress, InvalidReason.TERMINAL_NOT_FOUND)
    }

    val restaurant = restaurantState.data.selectedRestaurant
        ?: return Invalid(deliveryAddress, InvalidReason.TERMINAL_NOT_FOUND)

    val district = findDistrictForAddress(restaurant.restaurant.deliveryTargets, deliveryAddress)
        ?: return Invalid(deliveryAddress, InvalidReason.DISTRICT_NOT_FOUND)

    // `first` throws NoSuchElementException when nothing matches, and the catch turns either miss
    // into TERMINAL_NOT_FOUND. Only the first active department's terminals are searched.
    val firstActiveTerminal = try {
        val activeDepartment = district.departments.values.first { it.active }
        activeDepartment.terminals.values.first { it.active }
    } catch (e: Exception) {
        return Invalid(deliveryAddress, InvalidReason.TERMINAL_NOT_FOUND)
    }

    return Active(
        deliveryAddress = deliveryAddress,
        district = DistrictInfo(
            restaurantId = firstActiveTerminal.restaurantID,
            cityId = district.cityID,
            districtId = district.id,
            departmentId = firstActiveTerminal.departmentID,
            terminalId = firstActiveTerminal.id
        )
    )
}
