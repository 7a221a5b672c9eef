/*
 * Form action carrying a new doorway value; data class equality compares that string.
 */
package app.address2

data class ChangeDoorway(val value: String) : AddressFormAction()
