/*
 * Form action carrying a new apartment value; data class equality compares that string.
 */
package app.address2

data class ChangeApartment(val value: String) : AddressFormAction()
