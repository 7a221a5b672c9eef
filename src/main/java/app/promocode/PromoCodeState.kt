/*
 * Immutable promo code UI state. The errors list defaults to empty, and toString prints every
 * field under a Data( prefix instead of the class name.
 */
package app.promocode

internal data class PromoCodeState(
    val placeholder: String,
    val promoCode: String?,
    val promoTextString: String,
    val changeGiftMultiple: Boolean,
    val openGiftMultipleScreen: Boolean,
    val changeGiftMultipleButton: String,
    val chooseGift: String,
    val errors: List<Any> = listOf(),
) : PromoCodeUiState() {

    /**
     * Lists all eight fields in declaration order.
     */
    override fun toString(): String {
        return "Data(placeholder=" + placeholder + ", promoCode=" + promoCode +
                ", promoTextString=" + promoTextString + ", changeGiftMultiple=" + changeGiftMultiple +
                ", openGiftMultipleScreen=" + openGiftMultipleScreen +
                ", changeGiftMultipleButton=" + changeGiftMultipleButton + ", chooseGift=" + chooseGift +
                ", errors=" + errors + ")"
    }
}
