/*
 * Form action carrying a new house value; data class equality compares that string.
 */
package app.address2

data class ChangeHouse(val value: String) : AddressFormAction()
