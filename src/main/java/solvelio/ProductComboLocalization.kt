/*
 * Serializable localized strings for a combo product: an add-to-cart button label and a
 * placeholder.
 */
package solvelio

import kotlinx.serialization.Serializable

@Serializable
data class ProductComboLocalization(

    val addToCartButton: String,

    val placeholder: String

)
