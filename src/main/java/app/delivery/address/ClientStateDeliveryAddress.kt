/*
 * Holds one delivery address as a plain value: required ids, street, house and string coordinates,
 * plus nullable apartment details and delivery type.
 */
package app.delivery.address

data class ClientStateDeliveryAddress(
    val id: String,
    val cityId: String,
    val districtId: String,
    val departmentId: String,
    val terminalId: String,
    val street: String,
    val house: String,
    val apartment: String?,
    val corpus: String?,
    val doorway: String?,
    val intercom: String?,
    val floor: String?,
    val orderDeliveryType: String?,
    val latitude: String,
    val longitude: String
)
