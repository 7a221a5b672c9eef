package order

import app.localization.Localization
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/**
 * The selected restaurant's active delivery districts as the district details read them: each
 * district's minimum order sum (its deliverySum) and delivery price (its deliverySumPaid); the
 * restaurant's minimum is the smallest district minimum.
 */
internal class DistrictPrices(restaurantState: RestaurantStore.State, private val localization: Localization) {

    class District(val minimalOrderPrice: Double, val deliveryPrice: Double)

    val districts: List<District> = restaurantState.data.selectedRestaurant?.restaurant?.deliveryTargets.orEmpty()
        .flatMap { it.districts.values }
        .filter { it.active }
        .map { District(it.deliverySum.toDouble(), it.deliverySumPaid.toDouble()) }

    val minOrderPrice: Double = districts.minOfOrNull { it.minimalOrderPrice } ?: 0.0

    private val texts get() = localization.deliveryPriceRules

    fun getMinimalSumTextDescription(minimalOrderPrice: Double): String =
        if (minimalOrderPrice > 0.0) localization.formatPriceSuffixed(minimalOrderPrice) else texts.noMinSumOrderInfo

    /** "Free" for a district that charges nothing, else its price; the order sum does not change a district's price here. */
    fun getDeliveryPriceTextDescription(deliveryPrice: Double, minimalDeliveryPrice: Double?, totalSum: Double): String =
        if (deliveryPrice <= 0.0) texts.free else localization.formatPriceSuffixed(deliveryPrice)

    /** What is left to the minimum order sum, or null once the order reaches it. */
    fun getMinCostToFreeDeliveryTextDescription(deliveryMinSum: Double, minimalOrderSum: Double, totalSum: Double): String? {
        val rest = maxOf(deliveryMinSum, minimalOrderSum) - totalSum
        return if (rest > 0.0) "${texts.needForFreeDelivery} ${localization.formatPriceSuffixed(rest)}" else null
    }
}

/** The label followed by the sum text. */
internal fun String.withSum(sum: Any): String = "$this $sum"
