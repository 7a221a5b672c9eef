package arora.multiplatform.components.application.cart.giftMultiple

/**
 * Shown until the gifts are loaded (and while the store reloads them): no gift list yet, no dialog.
 */
data object GiftMultipleInitialState : GiftMultipleComponent.Model {
    override val data: GiftMultipleData = GiftMultipleData(
        gifts = null,
        dialogGift = null,
        openDialog = false,
        containsInCart = false,
    )
}
