/*
 * One district's minimum order text and its delivery price text.
 */
package order

data class Rule(
    val description: String,
    val deliveryPrice: String
)
