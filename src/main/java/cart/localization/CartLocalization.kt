/*
 * Holds the cart screen's text strings as one serializable record and fills the quantity
 * placeholder in one of them.
 */
package cart.localization

import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default value, so the default serializer needs each
 * key to be present when decoding.
 */
@Serializable
data class CartLocalization(
    val headerTitle: String,
    val productsSectionTitleOne: String,
    val productsSectionTitleTwo: String,
    val productsSectionTitleFive: String,
    val buttonText: String,
    val priceLabel: String,
    val deletedProduct: String,
    val restoreProduct: String,
    val promoPlaceholder: String,
    val promoTextString: String,
    val deliveryPrice: String,
    val freeDeliveryInfo: String,
    val addToFreeDelivery: String,
    val emptyCartMessage: String,
    val emptyCartMenuButton: String,
    val modifierString: String,
    val deleteAllProductAlertTitle: String,
    val deleteAllProductAlertDescription: String,
    val deleteAllProductContinueButton: String,
    val deleteAllProductCancelButton: String,

    val soldInfo: String,
    val soldButton: String,
    val changeGiftMultipleButton: String,
    val chooseButton: String,

    val countString: String,
    val recommendationsTitle: String,

    val chooseGift: String,
    val additionalProductTitle: String,

    val freeCount: String,

    val changePresentButtonLabel: String,

    val buttonDialogTitle: String,

    val notAllowCourier: String,
    val notAllowPickup: String,
    val notAllowInHall: String,
) {
    companion object {

    }

    /**
     * Replaces every "%QUANTITY" in countString with the decimal text of count. For example, a
     * countString of "x%QUANTITY" with count 3 gives "x3", and a negative count keeps its minus
     * sign. If countString has no placeholder, it is returned unchanged.
     */
    fun formatCount(count: Int): String {
        val formatedCount = count.toString()

        return countString.replace("%QUANTITY", formatedCount)
    }
}
