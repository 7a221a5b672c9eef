/*
 * Pairs a product id with an aggregator item id.
 */
package discount2

data class ReplaceCandidate(
    val productId: String,
    val aggregatorItemId: String,
)
