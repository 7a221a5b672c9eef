/*
 * Address fields that are each nullable, so any may be absent; street and office are not included.
 */
package app.address2

data class EditableAddressForm(
	val house: String?,
	val corpus: String?,
	val apartment: String?,
	val doorway: String?,
	val intercom: String?,
	val floor: String?,
	val comment: String?,
	val type: AddressType?
)
