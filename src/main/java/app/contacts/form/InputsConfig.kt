/*
 * Holds a phone mask, its replacement character and a country code.
 */
package app.contacts.form

data class InputsConfig(
    val phoneMask: String,
    val phoneMaskReplacementChar: String,
    val countryCode: String,
)
