/*
 * Turns saved addresses into a delivery address state for the selected restaurant. A map address
 * becomes Active, with district and terminal ids, when a delivery district is found; otherwise it
 * becomes Invalid. The list is wrapped with the client's average and delay times. Any throwable
 * during mapping turns the whole result into an error state.
 */
package mvi.store.user.deliveryAddress

import address.AddressBase
import address.MapAddress
import app.delivery4.Active
import app.delivery4.InvalidReason
import app.delivery4.DeliveryState
import app.delivery4.DistrictInfo
import app.delivery4.Invalid
import app.delivery4.findDistrictForAddress
import app.holder.ApiException
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

class RestaurantAddressMapper {

    fun map(
        items: List<AddressBase>,
        restaurantState: RestaurantStore.State,
        clientState: ClientStateStore.State
    ): DeliveryAddressStore.State {
        return try {
            // An empty list skips the restaurant lookup, so it yields a data state even when no
            // restaurant is selected.
            if (items.isNotEmpty()) {
                val department = (restaurantState as DataState).selectedRestaurant!!
                val addresses = items.map { item ->
                    if (item is MapAddress) {
                        // Ищем район
                        val district = findDistrictForAddress(
                            department.restaurant.deliveryTargets,
                            item
                        )

                        println("map address district: $district")
                        /** Доставка для текущего ресторана */
                        if (district != null) {
                            // Takes the first department and its first terminal. If either map is
                            // empty, first() throws and the whole list becomes an error state, not
                            // just this item.
                            val terminal = district.departments.values.first().terminals.values.first()
                            Active(deliveryAddress = item as MapAddress, district = DistrictInfo(
                                restaurantId = terminal.restaurantID,
                                cityId = district.cityID,
                                districtId = district.id,
                                departmentId = terminal.departmentID,
                                terminalId = terminal.id
                            ))
                        } else {
                            Invalid(deliveryAddress = item, reason = InvalidReason.DISTRICT_NOT_FOUND)
                        }
                    } else {
                        // One address of another type aborts the mapping: three items with one
                        // such address give an error state, not two addresses.
                        throw ApiException()
                    }
                }

                DeliveryAddressDataState(
                    clientState.data.clientState.averageTimeSec,
                    clientState.data.clientState.delayTimeSec,
                    addresses
                )
            } else {
                DeliveryAddressDataState(
                    clientState.data.clientState.averageTimeSec,
                    clientState.data.clientState.delayTimeSec,
                    listOf<DeliveryState>()
                )
            }
        } catch (e: Throwable) {
            // Also covers a restaurant state that is not DataState and a missing selected
            // restaurant. A null message becomes the fallback text.
            DeliveryAddressErrorState(message = e.message ?: "Invalid restaurant state")
        }
    }
}
