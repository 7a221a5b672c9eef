package app.address.selector

import app.geo.toPolygon2
import java.util.Locale
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.ErrorState as RestaurantErrorState

/**
 * The address selector's state for a restaurant store state: the selected restaurant's city (its
 * title for the geocoder), id and delivery zones. The chosen address, its zone and button text
 * carry over while the restaurant stays the same; a new restaurant starts with none.
 * Null while no restaurant is selected (loading), so the selector keeps what it has.
 */
fun RestaurantStore.State.toAddressSelection(current: AbstractLocationBase?): AbstractLocationBase? {
    if (this is RestaurantErrorState) return ErrorState(message)
    val restaurant = (this as? DataState)?.selectedRestaurant?.restaurant ?: return null
    // The sums take the device's number format, as on the delivery zones map.
    val polygons = restaurant.deliveryTargets
        .flatMap { it.districts.values }
        .mapNotNull { it.toPolygon2(Locale.getDefault()) }
    val previous = (current as? AddressSelection)?.takeIf { it.restaurantId == restaurant.id }
    // The address's zone is looked up among the new zones; when the restaurant dropped it, the
    // address goes with it.
    val addressPolygon = previous?.addressPolygon?.let { zone -> polygons.firstOrNull { it.districtId == zone.districtId } }
    val kept = previous?.takeIf { it.addressPolygon == null || addressPolygon != null }
    return AddressSelection(
        city = restaurant.titleForGeocoder,
        restaurantId = restaurant.id,
        polygons = polygons,
        address = kept?.address,
        addressPolygon = if (kept != null) addressPolygon else null,
        buttonText = kept?.buttonText ?: "",
    )
}
