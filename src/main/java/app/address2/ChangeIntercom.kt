/*
 * Form action carrying a new intercom value; data class equality compares that string.
 */
package app.address2

data class ChangeIntercom(val value: String) : AddressFormAction()
