/*
 * Complete address form with non-null text fields, editability flags for street and house only,
 * and an optional address type.
 */
package app.address2

data class Form(
	val street: String,
	val streetEditable: Boolean,
	val house: String,
	val houseEditable: Boolean,
	val corpus: String,
	val apartment: String,
	val office: String,
	val doorway: String,
	val intercom: String,
	val floor: String,
	val comment: String,
	val type: AddressType?
)
