/*
 * Form action carrying a new office value; data class equality compares that string.
 */
package app.address2

data class ChangeOffice(val value: String) : AddressFormAction()
