/*
 * Immutable modifier record implementing Modifier, with the stop-list and recommended flags held
 * in plain constructor fields and exposed through getters.
 */
package app.nomenclature.items

import feature.nomenclature.api.Modifier
import inapp.action.MediaAction

data class ModifierImpl(
    override val id: String,
    override val groupId: String,
    override val name: String,
    override val price: Double,
    val priceModified: Double?,
    override val attachedTo: String?,
    override val isActive: Boolean,
    val inStopList: Boolean,
    override val smallImage: MediaAction?,
    override val constructorBigImage: MediaAction?,
    val recommended: Boolean,
    val weight: Int?,
    override val valueDefault: Int,
    override val valueMin: Int,
    override val valueMax: Int
) : Modifier {
    /**
     * Maps inStopList onto the interface's is-prefixed name; priceModified and weight have no
     * override and belong only to this class.
     */
    override val isInStopList: Boolean get() = inStopList
    override val isRecommended: Boolean get() = recommended
}
