/*
 * Holds the texts for the product slot screens (title, half and quarter labels, prices and
 * buttons) as one serializable value.
 */
package solvelio

import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default, so decoding fails unless every key is
 * present.
 */
@Serializable
public data class ProductSlotLocalization(
    public val title: String,
    public val halfText: String,
    public val uniteButton: String,
    public val addToCartButton: String,
    public val quarterToolbar: String,
    public val oneQuarter: String,
    public val twoQuarter: String,
    public val threeQuarter: String,
    public val fourQuarter: String,
    public val quarterPrice: String,
    public val combine: String,
    public val collect: String,
    public val addToCartQuarter: String,
    public val quarter: String,
) {
    public companion object {}
}
