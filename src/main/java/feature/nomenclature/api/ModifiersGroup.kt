package feature.nomenclature.api

import inapp.action.MediaAction
import app.enums.SelectionCardinality

interface ModifiersGroup {
    val id: String
    val name: String
    val selectionRule: SelectionCardinality
    val isMultiple: Boolean
    /**
     * Both bounds and the modifiers list may be null, which is distinct from zero or an empty
     * list.
     */
    val minSelected: Int?
    val maxSelected: Int?
    val modifiers: List<Modifier>?
    val settings: MediaAction?
}
