/*
 * One choice in a slot, with optional extra price text and value.
 */
package app.lunch

data class SlotProduct(
	val id: String,
	val name: String,
	val composition: String?,
	val image: String?,
	val extraPrice: String?,
	val extraPriceValue: Double?,
	val selected: Boolean
)
