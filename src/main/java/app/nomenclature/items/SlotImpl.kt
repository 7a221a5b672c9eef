package app.nomenclature.items

import feature.nomenclature.api.ProductInList
import feature.nomenclature.api.Slot
import inapp.action.MediaAction

/**
 * Slot implementation; its products are the backing ArrayList itself, so later changes to it show
 * through.
 */
data class SlotImpl(
    override val id: String,
    private val sortWeight: Double,
    private val isRequired: Boolean,
    override val name: String,
    private val image: MediaAction,
    override val products: ArrayList<ProductInList>,
) : Slot {
    override val settings: MediaAction get() = image
}
