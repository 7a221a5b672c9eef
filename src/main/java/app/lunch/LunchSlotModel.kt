package app.lunch

/**
 * What the slot sheet shows: the slot with its products (the chosen one marked selected), the
 * chosen product by slot id, and the lunch's add-to-cart text.
 */
data class LunchSlotModel(
	val lunchSlot: Slot,
	val products: Map<String, SlotProduct>,
	val buttonText: String
)
