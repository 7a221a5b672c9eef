/*
 * Drives the delivery-address picker: it fills a StateHolder with the address list and turns user
 * actions into store events and navigation. On creation, getAddresses reads the client's selected
 * address once, sends a reset event to the delivery address store and starts a collector that maps
 * every store emission through toAddressSelection into the UI state. Select and add close the
 * picker and open MapScreen, with the stored address or with null. Delete goes to the store, and
 * the result comes back through the collector. editAddress marks an address active in the UI
 * state, and openEditor then sends that active address to the store as the selection, so
 * editAddress must run first.
 */
package address.selection

import data.store.StateHolder
import app.delivery4.Active
import app.delivery4.DeliveryState
import app.launch.loading.LoadingComponent
import coroutines.createLifecycleScope
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import arora.multiplatform.utils.navigation.MapScreen
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import feature.application.localization.api.LocalizationProvider
import feature.localization.menu.OrderDestinationLocalization
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.deliveryAddress.DeleteAddressEvent
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import mvi.store.user.deliveryAddress.ResetDeliveryAddressEvent
import mvi.store.user.deliveryAddress.SelectAddressEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * onClose is called before every navigation to the map, and the client state store is read only
 * when the list is loaded by getAddresses.
 */
class DeliveryAddressSelectComponent(
    private val componentContext: ComponentContext,
    private val onClose: () -> Unit,
    private val clientStateStore: ClientStateStore
) : AddressSelectComponent, ComponentContext by componentContext, KoinComponent {
    private val scope = createLifecycleScope()
    /**
     * Holds the collector started by the latest getAddresses call, so the next call can cancel it
     * before starting another.
     */
    private var addressesJob: Job? = null

    private val localization: LocalizationProvider by inject()
    val deliveryAddressStore: DeliveryAddressStore by inject()
    private val restaurantStore: RestaurantStore by inject()

    override val state: StateHolder<DeliveryAddressUiState> = StateHolder(DeliveryAddressEmpty)

    override val strings: OrderDestinationLocalization = localization.translations.orderDestination
    private val addressStateHolder = state

    private val loadingController = LoadingComponent(
        componentContext = childContext("loading")
    )

    init {
        println("GET ADDRESS LIST HERE")
        getAddresses()
    }

    override fun getAddresses() {
        // Read once per call, so a later change of the client's selected address shows only after
        // getAddresses runs again.
        var selectedAddress: String? = null
        val clientState = clientStateStore.state.value
        if (clientState is ClientStateData) {
            clientState.clientState.selectedDeliveryAddress?.let {
                selectedAddress = it.addressString
            }
        }
        addressesJob?.cancel()
        deliveryAddressStore.handleEvent(ResetDeliveryAddressEvent, scope)
        // Each call replaces the previous collector, so only one collector updates the state.
        addressesJob = scope.launch {
            deliveryAddressStore.state.collect { storeState ->
                val singleRestaurant = (restaurantStore.state.value as? DataState)?.restaurants?.size == 1
                addressStateHolder.update {
                    storeState.toAddressSelection(selectedAddress, singleRestaurant, strings)
                }
            }
        }
    }

    override fun formatAddress(address: String): String {
        // Every %ADDRESS token is replaced, e.g. "Delete %ADDRESS?" with "Main St 1" gives "Delete
        // Main St 1?". Without the token, the text is returned unchanged.
        return strings.deleteDialogInfo.replace("%ADDRESS", address)
    }

    override fun selectAddress(address: UiAddress) {
        // Looks up the stored DeliveryState with the same id. With no match nothing happens, and
        // any exception is printed and swallowed.
        try {
            (deliveryAddressStore
                .state
                .value
                .data
                .deliveryAddresses as List<*>)
                .filterIsInstance<DeliveryState>()
                .firstOrNull {
                    it.deliveryAddress.id == address.id
                }?.let {
                    onClose()
                    NavigationHub.navigate(MapScreen(it.deliveryAddress))
                }
        } catch (e: Throwable) {
            println("on edit address error ${e.message}")
        }
    }

    override fun addAddress() {
        onClose()
        // A null address opens the map for entering a new address.
        NavigationHub.navigate(MapScreen(null))
    }

    override fun deleteAddress(address: UiAddress) {
        // The list on screen changes only when the store emits, through the collector from
        // getAddresses.
        deliveryAddressStore.handleEvent(DeleteAddressEvent(address.id), scope)
    }

    override fun editAddress(address: UiAddress) {
        // Does nothing unless the list state is loaded; the tapped address becomes the active one.
        addressStateHolder
            .value
            .takeIf { it is AddressSelectionState }
            ?.let {
                addressStateHolder.update {
                    (it as AddressSelectionState).withActive(address)
                }
            }
    }

    override fun openEditor() {
        onClose()

        (deliveryAddressStore
            .state
            .value
            .data
            .deliveryAddresses as List<*>)
            .filterIsInstance<DeliveryState>()
            .first {
                // Requires that the UI state is an AddressSelectionState with a non-null
                // activeAddress and that the store holds a DeliveryState with that id; otherwise
                // this throws.
                it.deliveryAddress.id == (addressStateHolder.value
                        as DeliveryAddressUiState).let {
                    return@let (it as AddressSelectionState).activeAddress!!
                }.id
            }.let {
                // Only an Active address is sent to the store as the selection, and the choose
                // button is then off; for any other address the state stays as it is.
                if (it is Active) {
                    addressStateHolder.update { state ->
                        (state as AddressSelectionState).copy(isChooseButtonEnabled = false)
                    }
                    deliveryAddressStore.handleEvent(SelectAddressEvent(it), null)
                }
            }
    }

    override fun clearSelection() {
        // Navigation runs on NavigationHub's own scope, so it still finishes after this
        // component's scope is cancelled. Back to the root screen, the menu.
        NavigationHub.scope.launch {
            NavigationHub.navigate(NavigationHub.BackToRoot)
        }
    }
}
