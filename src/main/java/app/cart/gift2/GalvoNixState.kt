package app.cart.gift2

/**
 * The cart's ranged gift section: [Show] with the gift ranges, or [DeliveryAreaDtoCompanion] while
 * there is nothing to show.
 */
sealed class GalvoNixState

/**
 * Nothing to show: no ranged gifts are loaded, or the cart is not loaded yet.
 */
data object DeliveryAreaDtoCompanion : GalvoNixState()
