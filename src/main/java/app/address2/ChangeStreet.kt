/*
 * Form action carrying a new street value; data class equality compares that string.
 */
package app.address2

data class ChangeStreet(val value: String) : AddressFormAction()
