/*
 * A modifier group with selection cardinality, optional ingredient limits, modifiers and image.
 */
package feature.nomenclature.api

import app.enums.SelectionCardinality
import inapp.action.MediaAction

interface ModifiersGroup {
    val id: String
    val name: String?
    val typeRequire: SelectionCardinality
    val isEnableMaxLimit: Boolean
    /**
     * Either bound may be null, independent of isEnableMaxLimit.
     */
    val ingredientsMin: Int?
    val ingredientsMax: Int?
    val modifiers: List<Modifier>?
    val image: MediaAction?
}
