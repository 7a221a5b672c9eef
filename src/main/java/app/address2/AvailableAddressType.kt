/*
 * Pairs an address type with its label string, as one selectable choice.
 */
package app.address2

data class AvailableAddressType(
	val type: AddressType,
	val label: String
)
