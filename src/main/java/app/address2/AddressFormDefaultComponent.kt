package app.address2

import app.localization.Localization
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent
import com.arkivanov.decompose.ComponentContext
import coroutines.createLifecycleScope
import data.store.StateHolder
import data.store.stateHolderOf
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddressFormDefaultComponent(
    componentContext: ComponentContext,
    private val output: (AddressFormResult) -> Any?,
    districtId: String,
    internal val state: Form,
    reference: () -> Any?
) : AddressFormComponent, ComponentContext by componentContext, KoinComponent {

    private val componentScope = createLifecycleScope()
    private val localizationProvider: LocalizationProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val strings: Localization = localizationProvider.translations

    val modelState: StateHolder<FormState> = stateHolderOf(AddressFormInitialState)

    override val model: StateHolder<FormState> = modelState

    /**
     * Replay of one keeps the latest params for a collector that subscribes after dispatch; each
     * dispatch emits from its own coroutine, which waits while the collector is busy.
     */
    val events: MutableSharedFlow<AddressFormAction> = MutableSharedFlow(replay = 1)

    override fun dispatch(params: AddressFormAction) {
        componentScope.launch { events.emit(params) }
    }

    init {
        // Both collectors run in the lifecycle scope and stop with this component.
        componentScope.launch(block = AddressSelectorComponent(this))

        componentScope.launch { AddressTypesCollector(this@AddressFormDefaultComponent).collect() }
    }

    override fun close() {
        val response = model.value as Data
        // The type is reported only when delivery type selection is enabled; otherwise the result
        // carries a null type.
        val type = if (response.deliveryTypeEnabled) response.form.type else null
        val data = response.form
        // Only the detail field matching the type fills officeOrApartment; any other type,
        // including PrivateHouse, yields an empty string.
        val details = when (data.type) {
            AddressType.Flat -> { data.apartment }
            AddressType.Organisation -> { data.office }
            else -> ""
        }
        val formResult =  AddressFormResult(
            street = data.street,
            house = data.house,
            corpus = data.corpus,
            officeOrApartment = details,
            doorway = data.doorway,
            intercom = data.intercom,
            floor = data.floor,
            comment = data.comment,
            type =  type
        )
        // A private house carries no apartment or entrance details
        val result = if (type != null && data.type == AddressType.PrivateHouse) {
            formResult.copy(
                officeOrApartment = "",
                doorway = "",
                intercom = "",
                floor = ""
            )
        } else { formResult}
        output(result)
    }

    // Checks that the required fields for the chosen delivery type are filled in
    fun isValid(address: Form, hasAddress: Boolean): Boolean {
        val type = address.type
        // When hasAddress is false the type may be null and the type-specific detail field is not
        // required; street and house are always required.
        return (!hasAddress || type != null) && address.street.isNotBlank() && address.house.isNotBlank() && if (!hasAddress) true else when (type) {
            AddressType.Flat -> address.apartment.isNotBlank()
            AddressType.Organisation -> address.office.isNotBlank()
            else -> true
        }
    }
}
