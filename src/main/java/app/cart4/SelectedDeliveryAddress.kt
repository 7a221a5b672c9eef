/*
 * Delivery address with its location ids; ClientState reads terminalId for DELIVERY orders. Corpus
 * through intercom are nullable.
 */
package app.cart4

data class SelectedDeliveryAddress(
     val cityId: String,
     val districtId: String,
     val departmentId: String,
     val terminalId: String,
     val street: String,
     val addressString: String,
     val house: String,
     val corpus: String?,
     val doorway: String?,
     val floor: String?,
     val apartment: String?,
     val intercom: String?
)
