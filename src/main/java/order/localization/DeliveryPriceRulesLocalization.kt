package order.localization

import kotlinx.serialization.Serializable

/**
 * Serialized by the hand-written serializer; any property change must be mirrored in its
 * descriptor, indices and mask.
 */
@Serializable(with = DeliveryPriceRulesLocalizationSerializer::class)
data class DeliveryPriceRulesLocalization(
    val deliveryPriceRules: String,

    /** min order sum */
    val minOrderSumForOrder: String,

    /** order sum rule range */
    val orderSumRuleRange: String,

    /** order sum rule */
    val orderSumRule: String,

    /** need for free delivery */
    val needForFreeDelivery: String,

    /** delivery price */
    val deliveryPrice: String,

    /** delivery free from */
    val deliveryFreeFrom: String,

    /** delivery free */
    val freeDelivery: String,

    val free: String,

    /** no min sum info */
    val noMinSumOrderInfo: String,

    val placeholder: String
) {

    /**
     * Replaces every occurrence of %FROM and then %TO in orderSumRuleRange, e.g. "from %FROM to
     * %TO" with 100 and 500 gives "from 100 to 500". Because %FROM is replaced first, a value of
     * from that contains %TO is also replaced.
     */
    fun fillPlaceholders(from: String, to: String): String {
        return orderSumRuleRange
            .replace(
                oldValue = "%FROM", newValue = from
            )
            .replace(
                oldValue = "%TO", newValue = to
            )
    }
}
