/*
 * Drives the delivery address editor. A map point is matched to a delivery zone and
 * reverse-geocoded into the screen state, and from that state the editor opens either a details
 * form or a suggestion list in two child slots. searchAddress starts the chain and cancels any
 * earlier run, then resolveAddress writes the found address, zone and button text into the
 * AddressSelection held in state. onSaveAddress chooses which slot to open, and saveAddress turns
 * the form's result into a MapAddress that it sends to the delivery address store. Stores and
 * services come lazily from Koin through ScopedDependencyProvider.
 */
package app.address.selector

import address.Flat
import address.MapAddress
import address.Org
import address.toAddressFormType
import app.address2.AddressFormResult
import app.address2.AddressType
import app.address2.EditableAddressForm
import app.geo.Polygon2
import app.geo.SearchResponseListener
import app.geo.SuggestRepository
import app.mapaddress.PermissionRequestContinuation
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.AddressEditComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.yandex.mapkit.geometry.Point
import component.StatefulComponent
import config.ConfigSupplier
import idgen.IdGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import maps.model.GeoPoint
import maps.model.YandexMapAddress
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import mvi.store.user.deliveryAddress.CreateNewAddressEvent
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import mvi.store.user.deliveryAddress.UpdateAddressEvent
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

class AddressEditor(
    componentContext: ComponentContext,
    val addressInfo: MapAddress?,
) : StatefulComponent<ScreenState>(
    componentContext = componentContext,
    initialState = ScreenState.Initial
), AddressEditComponent {
    /**
     * The job of the latest searchAddress call, kept so that the next call can cancel it.
     */
    private var suggestJob: Job? = null
    internal var pendingPoint: GeoPoint? = null

    internal var mapKitDelegate: MapKitDelegate? = null
    @JvmField internal var searchManager: SuggestRepository? = null

    /**
     * Each of these four lazies is resolved once, under a lock, on first access to value. The
     * provider's index picks the type: 0 is the restaurant store, 1 the delivery address store, 2
     * the user location manager and 3 the client state store.
     */
    val restaurantStore = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ScopedDependencyProvider(this, 0),
    )
    val deliveryAddressStore = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ScopedDependencyProvider(this, 1),
    )

    val userLocationManager = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ScopedDependencyProvider(this, 2),
    )
    val clientStateStore = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ScopedDependencyProvider(this, 3),
    )

    private val formSlotSource = SlotNavigation<Any>()
    /**
     * With no serializer, the open form is not saved or restored with the component's state. With
     * back handling off, only onFormDismiss or onPickFromMap closes it.
     */
    val formSlot: Value<ChildSlot<Any, Any>> =
        childSlot(source = formSlotSource, serializer = null, key = "formSlot", handleBackButton = false) { config, context ->
            createFormScreen(config as FormConfig, context)
        }
    private val suggestsSlotSource = SlotNavigation<Any>()

    /**
     * Set up like formSlot; only onAddressSuggestsDismiss or onSuggestSelected closes it.
     */
    val suggestsSlot: Value<ChildSlot<Any, Any>> =
        childSlot(source = suggestsSlotSource, serializer = null, key = "suggestsSlot", handleBackButton = false) { config, context ->
            createSuggestsScreen(config as SuggestsConfig, context)
        }

    val addressStrings = this.strings.maps

    init {
        launchStateCollector()
        scope.launch(block = PermissionRequestContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    // Reverse-geocodes the point and keeps the first result that carries address details
    suspend fun resolveAddress(point: GeoPoint, polygon: Polygon2?) {
        var address: YandexMapAddress? = null
        if (polygon == null) {
            // Out of every zone: no address, and the button says so (resolveSubtitle's text).
            updateState {
                // Assumes abstractLocation already holds an AddressSelection; any other value
                // makes this cast throw.
                copy(abstractLocation = (abstractLocation as AddressSelection).copy(
                    address = null, addressPolygon = null, buttonText = resolveSubtitle(null, null),
                ))
            }
            return
        }
        val repository = searchManager
        if (repository != null) {
            val results = suspendCancellableCoroutine<List<YandexMapAddress>?> { continuation ->
                repository.searchSession?.cancel()
                repository.searchSession = repository.searchManager.submit(
                    Point(point.latitude, point.longitude),
                    16,
                    SuggestRepository.SEARCH_OPTIONS,
                    SearchResponseListener(continuation),
                )
            }
            // A null result list, or a missing search manager, leaves address null, and
            // AddressUpdater still receives the zone.
            if (results != null) {
                address = results.firstOrNull {
                    it.house != null || it.street != null || it.airport != null || it.area != null
                }
            }
        }
        updateState { copy(abstractLocation = AddressUpdater(address, polygon, this@AddressEditor)(abstractLocation!!)) }
    }

    /**
     * The form opens only with a house, a street, airport or locality, and a zone. Otherwise an
     * address with a street or locality opens the suggestion list, for example a street with no
     * house, or a full address outside every zone. No address, or one with none of these, does
     * nothing.
     */
    override fun onSaveAddress() {
        if (state.value.address != null) {
            val currentAddress = state.value.address!!
            if (currentAddress.house != null && (currentAddress.street != null || currentAddress.airport != null || currentAddress.locality != null)) {
                if (state.value.polygon != null) {
                    // When a saved address is being edited, its details prefill the form; a new
                    // address gets no editable form.
                    val editableForm = if (addressInfo != null) {
                        EditableAddressForm(
                            house = state.value.address!!.house ?: addressInfo.house,
                            corpus = addressInfo.corpus,
                            type = addressInfo.type?.toAddressFormType(),
                            apartment = addressInfo.apartment,
                            intercom = addressInfo.intercom,
                            floor = addressInfo.floor,
                            doorway = addressInfo.doorway,
                            comment = addressInfo.comment,
                        )
                    } else {
                        null
                    }
                    // The form slot opens with the geocoded address and the zone's district id.
                    formSlotSource.navigate(
                        transformer = ConfigSupplier(
                            3,
                            FormConfig(
                                address = state.value.address!!,
                                districtId = state.value.polygon!!.districtId,
                                editableForm = editableForm,
                            )
                        ),
                        onComplete = UnitCallback(2)
                    )
                    return
                }
            }
            if (state.value.address!!.street != null || state.value.address!!.locality != null) {
                updateSuggestsSlot()
            }
        }
    }

    /**
     * The checks run in order, so being out of zone wins over any address. No zone gives
     * outOfDeliveryArea, a street or airport with no house gives specifyButton, and any house
     * gives saveButton. An address with only a locality or area, or no address, gives an empty
     * string.
     */
    fun resolveSubtitle(polygon: Polygon2?, address: YandexMapAddress?): String {
        if (polygon == null) {
            return strings.maps.outOfDeliveryArea
        }
        if (address != null) {
            if (address.house == null && (address.street != null || address.airport != null)) {
                return strings.maps.specifyButton
            }
            if (address.house != null) {
                return strings.maps.saveButton
            }
        }
        return ""
    }

    private fun launchStateCollector() {
        observeRestaurantStore()
    }

    // The search row of the editor's screen opens it too.
    fun updateSuggestsSlot() {
        // Without a search manager, no list opens.
        val manager = searchManager ?: return

        // The prefill is the street, else the airport, else the locality, followed by a space. It
        // is used only inside a zone when no house is known: street "Main" gives "Main ". Every
        // other case starts empty.
        val query = if (state.value.polygon != null) {
            if (state.value.address?.house == null) {
                state.value.address?.let { details ->
                    val selectedAddressName = details.street ?: details.airport ?: details.locality
                    if (selectedAddressName != null) {
                        "$selectedAddressName "
                    } else {
                        ""
                    }
                } ?: ""
            } else {
                ""
            }
        } else {
            ""
        }

        suggestsSlotSource.navigate(
            transformer = ConfigSupplier(
                4,
                SuggestsConfig(
                    onSelect = this@AddressEditor::onSuggestSelected,
                    goBack = this@AddressEditor::onAddressSuggestsDismiss,
                    manager = manager,
                    initialValue = query,
                )
            ),
            onComplete = UnitCallback(3)
        )
    }


    /**
     * Cancelling first means only the newest point goes on to resolveAddress, so an older search
     * cannot overwrite the state after a newer one.
     */
    fun searchAddress(point: GeoPoint) {
        suggestJob?.cancel()
        suggestJob = scope.launch {
            SearchAddressCoroutine(this@AddressEditor, point)()
        }
    }

    /** A picked suggestion closes the list and is shown on the map with its zone. */
    fun onSuggestSelected(address: YandexMapAddress) {
        onAddressSuggestsDismiss()
        scope.launch { ShowAddressOnMap(this@AddressEditor, address).show() }
    }

    /**
     * A null config clears the slot, which removes the suggestion list.
     */
    override fun onAddressSuggestsDismiss() {
        suggestsSlotSource.navigate(
            transformer = { null },
            onComplete = UnitCallback(0)
        )
    }

    override fun onFormDismiss() {
        formSlotSource.navigate(
            transformer = { null },
            onComplete = UnitCallback(1)
        )
    }

    /**
     * Returning to the map uses the same navigation as onFormDismiss, closing the form slot.
     */
    override fun onPickFromMap() {
        formSlotSource.navigate(
            transformer = { null },
            onComplete = UnitCallback(1)
        )
    }

    /**
     * Leaves the editor through the navigation hub's back step.
     */
    override fun onDismissEditor() {
        NavigationHub.navigate(NavigationHub.Back)
    }

    // No caller tells cancel apart from dismiss: cancelling leaves the editor the same way.
    override fun onCancel() {
        onDismissEditor()
    }

    /**
     * The form's result: the map address with the form's fields goes to the delivery address store
     * (an update when an address was being edited, else a new one), its comment to the client state,
     * and the editor closes.
     */
    fun saveAddress(form: AddressFormResult) {
        // The form closes before the state is read. The selection must already hold an address and
        // a zone, or the non-null assertions throw.
        onFormDismiss()
        val selection = state.value.abstractLocation as AddressSelection
        val address = selection.address!!
        val polygon = selection.addressPolygon!!
        // Mode holds no private-house case (saved addresses read back Flat or Org only), so a
        // private house is saved with no type.
        val type = when (form.type) {
            AddressType.Flat -> Flat.instance
            AddressType.Organisation -> Org.instance
            else -> null
        }
        // An edited address keeps its id and serverId, while a new one gets a generated id and no
        // serverId. The street and details come from the form, and airport, locality, area and
        // district stay as geocoded.
        val mapAddress = MapAddress(
            id = addressInfo?.id ?: IdGenerator.generate(),
            restaurantId = selection.restaurantId,
            districtId = polygon.districtId,
            house = form.house,
            point = address.point,
            lastPointUpdateTime = System.currentTimeMillis(),
            serverId = addressInfo?.serverId,
            corpus = form.corpus,
            apartment = form.officeOrApartment,
            doorway = form.doorway,
            floor = form.floor,
            intercom = form.intercom,
            comment = form.comment,
            mapStreet = form.street,
            airport = address.airport,
            locality = address.locality,
            area = address.area,
            district = address.district,
            type = type,
        )
        // Which event is sent depends only on whether the editor was opened with addressInfo.
        val event: DeliveryAddressStore.Event =
            if (addressInfo != null) UpdateAddressEvent(mapAddress) else CreateNewAddressEvent(mapAddress)
        (deliveryAddressStore.value as DeliveryAddressStore).handleEvent(event, scope)
        // Only a non-empty comment starts the client state sync.
        if (form.comment.isNotEmpty()) {
            scope.launch(block = StateSyncCoroutine(this, form, null) as suspend CoroutineScope.() -> Unit)
        }
        flyToOrder()
    }

}

/** The name the selector's decompiled files and DispatchingCollector give the editor. */
typealias AddressSelectorComponent = AddressEditor
