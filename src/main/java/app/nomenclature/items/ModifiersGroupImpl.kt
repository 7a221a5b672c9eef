/*
 * Immutable modifier-group record implementing ModifiersGroup; modifiers is typed to the
 * interface, so any Modifier implementation can be held.
 */
package app.nomenclature.items

import app.enums.SelectionCardinality
import feature.nomenclature.api.Modifier
import feature.nomenclature.api.ModifiersGroup
import inapp.action.MediaAction

data class ModifiersGroupImpl(
    override val id: String,
    override val name: String?,
    override val modifiers: List<Modifier>,
    override val image: MediaAction?,
    override val ingredientsMin: Int?,
    override val ingredientsMax: Int?,
    val enableMaxLimit: Boolean,
    override val typeRequire: SelectionCardinality
) : ModifiersGroup {
    /**
     * Exposes the enableMaxLimit constructor field under the interface's is-prefixed property
     * name.
     */
    override val isEnableMaxLimit: Boolean get() = enableMaxLimit
}
