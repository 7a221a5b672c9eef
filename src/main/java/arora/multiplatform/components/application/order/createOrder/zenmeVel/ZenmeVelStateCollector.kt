package arora.multiplatform.components.application.order.createOrder.zenmeVel

import app.order3.FulfillmentType
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.get

/**
 * Writes the priority service model for each pair of restaurant and client state into the
 * component's state.
 */
internal class ZenmeVelStateCollector(
    private val component: ZenmeVelComponentImpl,
) : FlowCollector<Pair<RestaurantStore.State, ClientStateStore.State>> {

    override suspend fun emit(value: Pair<RestaurantStore.State, ClientStateStore.State>) {
        val model = toZenmeVelModel(value.first, value.second, component.get<LocalizationProvider>())
        component.mutableState.update { model }
    }
}

/**
 * The priority service toggle for the order type: offered when the selected restaurant enables it
 * for delivery or pickup (never in the hall); checked when the client state has it active.
 */
internal fun toZenmeVelModel(
    restaurantState: RestaurantStore.State,
    clientState: ClientStateStore.State,
    localizationProvider: LocalizationProvider,
): ZenmeVelComponent.Model {
    val settings = restaurantState.data.selectedRestaurant?.settings ?: return ZenmeVelInitial
    val client = (clientState as? ClientStateData)?.clientState ?: return ZenmeVelInitial
    val texts = localizationProvider.translations.zenmeVel
    val (enabled, title) = when (client.orderType) {
        FulfillmentType.DELIVERY -> settings.priorityServiceDeliveryEnabled to texts.deliveryTitle
        FulfillmentType.PICKUP -> settings.priorityServicePickupEnabled to texts.pickupTitle
        else -> false to ""
    }
    if (!enabled) return ZenmeVelInitial
    return ZenmeVelEnabled(
        // the toggle waits while the restaurant reloads
        isDisabled = restaurantState.isLoading,
        title = title,
        activeCheckBox = client.priorityService.active == true,
    )
}
