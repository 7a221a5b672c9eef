/*
 * Configuration wrapping the single slot whose choices are being selected.
 */
package app.lunch

data class SlotSelectConfig(
	val lunchSlot: Slot
)
