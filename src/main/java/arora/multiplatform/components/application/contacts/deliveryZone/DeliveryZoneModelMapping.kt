package arora.multiplatform.components.application.contacts.deliveryZone

import app.geo.toPolygon2
import app.restaurant.PayTypeSort
import feature.application.localization.api.LocalizationProvider
import feature.restaurant.selected.SelectedRestaurant
import java.util.Locale
import localization.contacts.DeliveryZoneLocalization
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.ErrorState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import order.localization.DeliveryPriceRulesLocalization
import org.koin.core.component.get

/** One delivery zone card: the district's title, its colour (hex without '#') and its sums. */
data class DeliveryZoneItem(val title: String, val colorHex: String, val composition: String)

/** One row of the order pickup, order time or payment method lists. */
data class DeliveryMethodItem(val title: String, val image: Int?, val composition: String)

/**
 * The delivery zone screen's model for a restaurant store state: Loading until a restaurant is
 * selected, Error with the store's message, else the selected restaurant's zones and methods.
 */
fun RestaurantStore.State.toDeliveryZoneModel(component: DeliveryZoneComponentImpl): DeliveryZoneComponent.Model =
    when (this) {
        is ErrorState -> ErrorModel(message)
        is DataState -> selectedRestaurant?.let {
            it.toDeliveryZoneData(component.localizedStrings, component.get<LocalizationProvider>().translations.deliveryPriceRules)
        } ?: LoadingModel
        else -> LoadingModel
    }

internal fun SelectedRestaurant.toDeliveryZoneData(
    strings: DeliveryZoneLocalization,
    priceTexts: DeliveryPriceRulesLocalization,
): DeliveryZoneData {
    // The zones drawn on the map (districts with a polygon, as RestaurantScopeOwner draws them),
    // each with its minimum order sum and price rules; sums in the device's number format.
    val zones = restaurant.deliveryTargets.flatMap { it.districts.values }
        .mapNotNull { it.toPolygon2(Locale.getDefault()) }
        .map { polygon ->
            val lines = listOf("${priceTexts.minOrderSumForOrder} ${polygon.minOrderSum}") +
                polygon.priceRules.map { "${priceTexts.orderSumRule} ${it.description}: ${priceTexts.deliveryPrice} ${it.deliveryPrice}" }
            // A district without a fill colour gets grey.
            DeliveryZoneItem(polygon.title, (polygon.fillColor ?: "#808080").removePrefix("#"), lines.joinToString("\n"))
        }
    val pickupMethods = ArrayList<DeliveryMethodItem>()
    if (dalleMex.deliveryEnabled) pickupMethods += DeliveryMethodItem(strings.deliveryMethodTitle, null, strings.deliveryMethodSubtitle)
    if (dalleMex.pickupEnabled) pickupMethods += DeliveryMethodItem(strings.pickupMethodTitle, null, strings.pickupMethodSubtitle)
    if (dalleMex.inHallEnabled) pickupMethods += DeliveryMethodItem(strings.inHallMethodTitle, null, strings.inHallMethodSubtitle)
    // Every order can be taken as soon as possible or by a time: no setting turns either off.
    val orderTimes = listOf(
        DeliveryMethodItem(strings.fastTitle, null, strings.fastSubtitle),
        DeliveryMethodItem(strings.toTimeTitle, null, strings.toTimeSubtitle),
    )
    // The payment types any active terminal takes, by the server's codes (1 cash, 2 card, 3 card
    // online, 9 SBP by QR), in the order the terminals send them; other codes are skipped.
    val payTypes = terminals.filter { it.active }.flatMap { it.payTypeSort.filterIsInstance<PayTypeSort>() }
        .map { it.type }.distinct()
    val paymentMethods = payTypes.mapNotNullTo(ArrayList()) { type ->
        when (type) {
            1 -> DeliveryMethodItem(strings.cashTitle, null, strings.cashSubtitle)
            2 -> DeliveryMethodItem(strings.cardTitle, null, strings.cardSubtitle)
            3 -> DeliveryMethodItem(strings.onlineTitle, null, strings.onlineSubtitle)
            9 -> DeliveryMethodItem(strings.qrTitle, null, strings.qrSubtitle)
            else -> null
        }
    }
    return DeliveryZoneData(zones, pickupMethods, orderTimes, paymentMethods)
}
