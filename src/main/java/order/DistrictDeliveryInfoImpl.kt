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

/**
 * districtId is stored but the mapping lists every district of the selected restaurant.
 */
internal class DistrictDeliveryInfoImpl(
    componentContext: ComponentContext,
    private val districtId: String
) : DistrictDeliveryInfoComponent, ComponentContext by componentContext, KoinComponent {

    private val scope = createLifecycleScope()

    private val restaurantStore: RestaurantStore by inject()
    private val orderStore: ClientStateStore by inject()
    private val strings: LocalizationProvider by inject()

    /**
     * Starts as Loading until the first mapped client state arrives.
     */
    private val stateFlow = MutableValue<BirthdayField>(Loading)

    override val state: Value<BirthdayField> = stateFlow

    /**
     * Collection starts at construction through onClose, so the state leaves Loading once the
     * client store emits.
     */
    init {
        onClose()
    }

    /**
     * Each call starts another collector in the scope; earlier ones keep running, and all write to
     * the same state.
     */
    override fun onClose() {
        scope.launch {
            // Every client-state emission rebuilds the whole Data, so totals and district rules
            // stay in step with the basket.
            orderStore.state.map { clientState ->
                Data(
                    title = strings.district_details_title,
                    minOrderSum = strings.min_order_sum.format(
                        clientState.restaurant.selectedRestaurant.minOrderPrice
                    ),
                    priceRules = ArrayList(
                        clientState.restaurant.selectedRestaurant.districts.map { district ->
                            Rule(
                                description = strings.delivery_price.format(
                                    clientState.restaurant.selectedRestaurant
                                        .getMinimalSumTextDescription(
                                            district.minimalOrderPrice
                                        )
                                ),
                                deliveryPrice = strings.cost_from_price.format(
                                    clientState.restaurant.selectedRestaurant
                                        .getDeliveryPriceTextDescription(
                                            deliveryPrice = district.deliveryPrice,
                                            minimalDeliveryPrice = clientState.restaurant.selectedRestaurant.districts
                                                .minByOrNull { it.deliveryPrice }?.deliveryPrice,
                                            totalSum = clientState.priceSummary.total
                                        )
                                )
                            )
                        }
                    ),
                    needToFreeDelivery = clientState.restaurant.selectedRestaurant
                        .getMinCostToFreeDeliveryTextDescription(
                            deliveryMinSum = clientState.restaurant.selectedRestaurant
                                .districts
                                .minByOrNull { it.minimalOrderPrice }?.minimalOrderPrice
                                ?: clientState.restaurant.selectedRestaurant.minOrderPrice,
                            minimalOrderSum = clientState.restaurant.selectedRestaurant.minOrderPrice,
                            totalSum = clientState.priceSummary.total
                        )
                )

            }.collect { order ->
                stateFlow.value = order
            }
        }

    }
}
