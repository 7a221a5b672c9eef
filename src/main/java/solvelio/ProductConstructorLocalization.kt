/*
 * Serializable localized strings for a product constructor, matching the combo set plus
 * addIngredientsLabel.
 */
package solvelio

import kotlinx.serialization.Serializable

@Serializable
data class ProductConstructorLocalization(

    val addToCartButton: String,

    val placeholder: String,

    val addIngredientsLabel: String

)
