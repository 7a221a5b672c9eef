/*
 * Form action carrying a new floor value; data class equality compares that string.
 */
package app.address2

data class ChangeFloor(val value: String) : AddressFormAction()
