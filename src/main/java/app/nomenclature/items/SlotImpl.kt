package app.nomenclature.items

import feature.nomenclature.api.Slot
import inapp.action.MediaAction

/**
 * Slot implementation whose product list may hold null entries, which callers must skip.
 */
data class SlotImpl(
    override val id: String,
    private val sortWeight: Double,
    private val isRequired: Boolean,
    override val name: String,
    private val image: MediaAction,
    private val products: ArrayList<ProductItem?>,
) : Slot {
    override fun image(): MediaAction = image
    /**
     * Exposes the backing ArrayList itself as a read-only List, so later changes to it show
     * through.
     */
    override fun products(): List<ProductItem?> = products
}
