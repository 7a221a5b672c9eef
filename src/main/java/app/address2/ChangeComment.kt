/*
 * Form action carrying a new comment value; data class equality compares that string.
 */
package app.address2

data class ChangeComment(val value: String) : AddressFormAction()
