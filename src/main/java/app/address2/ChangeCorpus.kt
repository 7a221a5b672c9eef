/*
 * Form action carrying a new corpus value; data class equality compares that string.
 */
package app.address2

data class ChangeCorpus(val value: String) : AddressFormAction()
