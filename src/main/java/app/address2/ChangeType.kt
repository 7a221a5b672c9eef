/*
 * Form action carrying a new address type, which the declared type keeps non-null.
 */
package app.address2

data class ChangeType(val value: AddressType) : AddressFormAction()
