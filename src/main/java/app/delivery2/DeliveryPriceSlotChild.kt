package app.delivery2

/**
 * The child shown in the delivery price section's slot.
 */
data class DeliveryPriceSlotChild(
    val deliveryPriceSlot: InfoDeliveryPriceSlot,
)
