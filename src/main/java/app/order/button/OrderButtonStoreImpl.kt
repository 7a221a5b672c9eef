package app.order.button

import basestore.SuccessState
import configuration.Configuration2
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderButton.OrderButtonStore
import mvi.store.order.orderButton.OrderButtonStoreState
import mvi.store.order.orderCustomer.OrderCustomerStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import order.PaymentType
import ordercustomer.OrderCustomerState

/**
 * The create-order button's store: [LoadingState] until the client state is loaded, then an
 * [OrderButtonStoreState] built from the client state, the selected restaurant and the customer form.
 */
class OrderButtonStoreImpl(
    private val clientStateStore: ClientStateStore,
    private val restaurantStore: RestaurantStore,
    private val orderCustomerStore: OrderCustomerStore,
    private val configurationProvider: ConfigurationProvider,
) : OrderButtonStore {

    override val state: MutableStateFlow<Any> = MutableStateFlow(LoadingState.INSTANCE)

    /** The flow DispatchingCollector (kind 18) writes the mapped state to. */
    val initialState: MutableStateFlow<Any>
        get() = state

    override fun start(scope: CoroutineScope) {
        scope.launch {
            combine(
                clientStateStore.state,
                restaurantStore.state,
                orderCustomerStore.state,
            ) { clientState, restaurant, customer ->
                // The customer store holds its form in a SuccessState once the configuration is loaded.
                toButtonState(clientState, restaurant, ((customer as? SuccessState<*>)?.data as? OrderCustomerState))
            }.collect { newState ->
                if (state.value != newState) {
                    initialState.update { newState }
                }
            }
        }
    }

    private fun toButtonState(
        clientState: ClientStateStore.State,
        restaurant: RestaurantStore.State,
        customer: OrderCustomerState?,
    ): ScreenState {
        if (clientState !is ClientStateData) return LoadingState.INSTANCE
        val client = clientState.clientState
        // Online payment types are paid on the payment page after sending, so the button reads "pay".
        val stage = when (client.stateOrderData.paymentType) {
            PaymentType.CARD_ONLINE, PaymentType.SBP -> CheckoutStage.PAYMENT
            else -> CheckoutStage.ORDER
        }
        // Sendable once the cart has products the server allows, the order type and its terminal
        // (the delivery address's, the pickup point or the hall) and a payment method are chosen, and
        // the customer's name and full phone (the configuration's places) are filled without errors.
        val isEnabled = client.cart.content.isNotEmpty() &&
            !client.cart.isForbidden &&
            !client.isInvalid &&
            client.getMobileStateSource() != null &&
            client.stateOrderData.paymentType != null &&
            customer != null &&
            customer.name.isNotBlank() &&
            customer.phone.length == (configurationProvider.config.value as Configuration2).aroraConfiguration.phoneConfiguration.countPlaceholders() &&
            !customer.nameError &&
            !customer.emailError
        return OrderButtonStoreState(
            stage = stage,
            isEnabled = isEnabled,
            sum = client.finalCalculatePrice,
            isLoading = restaurant.isLoading,
        )
    }
}
