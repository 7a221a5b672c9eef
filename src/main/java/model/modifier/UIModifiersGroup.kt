/*
 * Holds one modifier group as an immutable serializable value, pairing its UIModifier list with
 * plain setting fields.
 */
package model.modifier

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the name kotlinx.serialization records, so renaming or moving this class keeps
 * stored data readable.
 */
@Serializable
@SerialName("arora.multiplatform.model.product.UIModifiersGroup")
data class UIModifiersGroup(
    val id: String,
    val name: String? = null,
    val modifiers: List<UIModifier>,
    val image: String?,
    val ingredientsMin:Int?= null,
    val ingredientsMax:Int?= null,
    val enableMaxLimit: Boolean,
    val typeRequire: Int,
    val showRequire: Boolean,
    val requiredDescription: String?
)
