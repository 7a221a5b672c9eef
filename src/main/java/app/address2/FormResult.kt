/*
 * Address values with non-null strings, no office field or editability flags, and an optional
 * address type.
 */
package app.address2

data class FormResult(
	val street: String,
	val house: String,
	val corpus: String,
	val apartment: String,
	val doorway: String,
	val intercom: String,
	val floor: String,
	val comment: String,
	val type: AddressType?
)
