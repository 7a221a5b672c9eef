package feature.user.deliveryaddress.domain.model

import address.Mode
import maps.model.GeoPoint

/**
 * A delivery address of the user: where it lies on the map, the restaurant and district that
 * serve it, and the parts the user fills in (house, flat, floor, intercom and the rest).
 */
interface Address {
    val id: String
    val restaurantId: String
    val districtId: String
    val house: String
    val point: GeoPoint
    val serverId: String?
    val corpus: String?
    val apartment: String?
    val doorway: String?
    val floor: String?
    val intercom: String?
    val comment: String?
    val mapStreet: String?
    val airport: String?
    val locality: String?
    val area: String?
    val district: String?
    val type: Mode?
}
