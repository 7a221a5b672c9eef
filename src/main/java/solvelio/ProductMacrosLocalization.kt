/*
 * Serializable localized labels for nutrition values; all four keys are required when decoding.
 */
package solvelio

import kotlinx.serialization.Serializable

@Serializable
data class ProductMacrosLocalization(

    val calories: String,

    val proteins: String,

    val fats: String,

    val carbs: String

)
