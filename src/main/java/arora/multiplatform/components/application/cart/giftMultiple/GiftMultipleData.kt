/*
 * The loaded variant of GiftMultipleComponent.Model, with a nullable gift list and the gift held
 * for the dialog along with its open flag; data returns the instance itself.
 */
package arora.multiplatform.components.application.cart.giftMultiple

import app.cart.gift.Gift

data class GiftMultipleData(
    val gifts: List<Gift>?,
    val dialogGift: Gift?,
    val openDialog: Boolean,
    val containsInCart: Boolean,
) : GiftMultipleComponent.Model {
    override val data: GiftMultipleData get() = this

    override fun toString(): String =
        "Data(gifts=$gifts, dialogGift=$dialogGift, openDialog=$openDialog, containsInCart=$containsInCart)"
}
