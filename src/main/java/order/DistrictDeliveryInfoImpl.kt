/*
 * Shows the delivery price rules of the selected restaurant's districts as a state that starts as
 * Loading. Each emission of the client state store is turned into a Data with a title, the minimum
 * order text, one Rule per district and a free delivery hint. All texts come from the localization
 * strings and are priced against the cart total.
 */
package order

import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails.DistrictDeliveryInfoComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class DistrictDeliveryInfoImpl(
    componentContext: ComponentContext,
    private val districtId: String
) : DistrictDeliveryInfoComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Lifecycle scope that runs the collector launched by onClose.
     */
    private val scope = createLifecycleScope()

    private val restaurantStore: RestaurantStore by inject()
    private val orderStore: ClientStateStore by inject()
    private val strings: LocalizationProvider by inject()

    /**
     * Stays Loading until the first client state emission is mapped. The state property exposes it
     * read-only.
     */
    private val stateFlow = MutableValue<BirthdayField>(Loading)

    override val state: Value<BirthdayField> = stateFlow

    init {
        // Starts collecting at construction, so state moves past Loading without any outside call.
        onClose()
    }

    override fun onClose() {
        scope.launch {
            // Every client state emission rebuilds the whole Data, even when only unrelated cart
            // fields changed.
            orderStore.state.map { clientState ->
                val texts = strings.translations.deliveryPriceRules
                // Reads the restaurant store's value as it stands at this emission. A restaurant
                // change alone shows only after the next client state emission.
                val selectedRestaurant = DistrictPrices(restaurantStore.state.value, strings.translations)
                // The cart's amount to pay with money, which each delivery price text and the free
                // delivery hint are measured against.
                val total = clientState.data.cart.toPayWithMoney.amount
                // Each rule pairs a district's minimum order with its delivery price and also
                // passes the cheapest district price. The free delivery hint uses the lowest
                // district minimum, or the restaurant minimum when there are no districts.
                Data(
                    title = texts.deliveryPriceRules,
                    minOrderSum = texts.minOrderSumForOrder.withSum(
                        selectedRestaurant.getMinimalSumTextDescription(selectedRestaurant.minOrderPrice)
                    ),
                    priceRules = ArrayList(
                        selectedRestaurant.districts.map { district ->
                            Rule(
                                description = texts.orderSumRule.withSum(
                                    selectedRestaurant
                                        .getMinimalSumTextDescription(
                                            district.minimalOrderPrice
                                        )
                                ),
                                deliveryPrice = texts.deliveryPrice.withSum(
                                    selectedRestaurant
                                        .getDeliveryPriceTextDescription(
                                            deliveryPrice = district.deliveryPrice,
                                            minimalDeliveryPrice = selectedRestaurant.districts
                                                .minByOrNull { it.deliveryPrice }?.deliveryPrice,
                                            totalSum = total
                                        )
                                )
                            )
                        }
                    ),
                    needToFreeDelivery = selectedRestaurant
                        .getMinCostToFreeDeliveryTextDescription(
                            deliveryMinSum = selectedRestaurant
                                .districts
                                .minByOrNull { it.minimalOrderPrice }?.minimalOrderPrice
                                ?: selectedRestaurant.minOrderPrice,
                            minimalOrderSum = selectedRestaurant.minOrderPrice,
                            totalSum = total
                        )
                )

            }.collect { order ->
                stateFlow.value = order
            }
        }

    }
}
