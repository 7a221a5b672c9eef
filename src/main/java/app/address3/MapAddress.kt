/*
 * Holds one delivery address with its map coordinates and update time, required identifiers, house
 * and district, plus nullable details such as apartment, floor, intercom and delivery type.
 */
package app.address3

data class MapAddress(
    val id: String, val restaurant_id: String,
    val house: String,
    val district_id: String,
    val latitude: Double,
    val longitude: Double,
    val last_point_update_time: Long,
    val server_id: String?,
    val corpus: String?,
    val apartment: String?,
    val doorway: String?,
    val floor: String?,
    val intercom: String?,
    val comment: String?,
    val map_street: String?,
    val airport: String?,
    val locality: String?,
    val area: String?,
    val district: String?,
    val delivery_type: Long?,
)
