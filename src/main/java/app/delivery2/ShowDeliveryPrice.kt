/*
 * Display state with a main price line, an optional second line and an error flag. Its toString
 * labels it "Show".
 */
package app.delivery2

data class ShowDeliveryPrice(
    val deliveryPrice: String,
    val additionalInfo: String?,
    val isError: Boolean,
) : DeliveryPriceState() {
    override fun toString(): String =
        "Show(deliveryPrice=$deliveryPrice, additionalInfo=$additionalInfo, isError=$isError)"
}
