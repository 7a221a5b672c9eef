/*
 * Holds a title and a button label as one serializable value.
 */
package solvelio

import kotlinx.serialization.Serializable

@Serializable
public data class ProductsContainingSolveLio(
    public val title: String,
    public val buttonLabel: String,
) {
    public companion object {}
}
