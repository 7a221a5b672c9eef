/*
 * A lunch slot with its choices, the chosen one, and placeholder text.
 */
package app.lunch

data class Slot(
	val id: String,
	val index: Int,
	val name: String,
	val image: String?,
	val slotProducts: List<SlotProduct>,
	val selectedProduct: SlotProduct?,
	val placeholder: String
)
