/*
 * Describes how phone numbers are masked and prefixed, and counts the digit placeholders in the
 * mask.
 */
package app.configuration

data class PhoneConfiguration(
    val phoneMask: String = "(###) ###-##-##",
    val phoneMaskReplacementChar: Char = '#',
    val countryCode: Int = 7,
    val countryCodeDisplayValue: String = "+7",
) {
    fun countPlaceholders(): Int {
        // With the default mask this returns 10, and it prints the count to standard output.
        return phoneMask.toCharArray()
            .filter { it == phoneMaskReplacementChar }.size.also {
                println("### phone length $it")
            }
    }
}
