/*
 * Holds one delivery district: its prices, address-clearing flags, departments by id and an
 * optional polygon outline.
 */
package app.restaurant.model

/**
 * Equality compares every field, including the departments map and the unchecked priceRules list.
 */
data class District(
    val id: String,
    val clearStreetInComponent: Boolean,
    val restaurantId: String,
    val deliverySum: Float,
    val active: Boolean,
    val organizationID: String,
    val cityID: String,
    val clearDistrictIfThereIsAStreet: Boolean,
    val title: String,
    val onlyLastDistrict: Boolean,
    val deliverySumPaid: Float,
    val departments: LinkedHashMap<String, Department>,
    val hideIfTerminalIsInactive: Boolean,
    val clearLocalityInComponent: Boolean,
    val clearLocalityIfThereIsAStreet: Boolean,
    val weight: Int,
    val polygonConfiguration: PolygonConfiguration?,
    val priceRules: ArrayList<*>
)
