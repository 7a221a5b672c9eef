/*
 * Carries the message of a failed delivery price lookup.
 */
package order

data class Error(
    val message: String
) : BirthdayField()
