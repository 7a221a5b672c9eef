/*
 * The error variant of GiftMultipleComponent.Model, holding only a message, which toString prints.
 */
package arora.multiplatform.components.application.cart.giftMultiple

data class GiftMultipleError(
    val message: String,
) : GiftMultipleComponent.Model {
    override val data: GiftMultipleData get() = this as GiftMultipleData

    override fun toString(): String = "Error(message=$message)"
}
