/*
 * Pairs a code's text with its created value, kept as a Double.
 */
package promo.code

data class Code(
    val created: Double,
    val text: String
)
