/*
 * Holds the product modifier texts (group rules and limit messages) as one serializable value.
 */
package solvelio

import kotlinx.serialization.Serializable

@Serializable
public data class ProductModifiersLocalization(
    public val modifiersGroupOneRequired: String,
    public val modifiersGroupMaxModifiers: String,
    public val maxModifiersMessage: String,
    public val maxModifiersInGroupMessage: String,
    public val maxTotalProductModifiersMessage: String,
) {
    /**
     * Empty, but gives callers a receiver for companion extension functions.
     */
    public companion object {}
}
