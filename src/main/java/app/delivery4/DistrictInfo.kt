/*
 * Holds the identifiers that resolve picks for an active delivery.
 */
package app.delivery4

data class DistrictInfo(
    val restaurantId: String,
    val cityId: String,
    val districtId: String,
    val departmentId: String,
    val terminalId: String
)
