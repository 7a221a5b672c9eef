package app.address2

import app.localization.Localization
import app.multiplatform.adapters.ReceiverDispatchFunction
import app.referral.ReferralComponentReference
import app.ui.common.ComposeHelpers
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.createStateHolder

class AddressFormDefaultComponent(
    componentContext: ComponentContext,
    private val output: ReceiverDispatchFunction,
    districtId: String,
    private val state: AddressForm,
    reference: ReferralComponentReference
) : AddressFormComponent, ComponentContext by componentContext, KoinComponent {

    private val componentScope = ComposeHelpers.createLifecycleScope(this)
    private val localizationProvider: LocalizationProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val strings: Localization = localizationProvider.translations

    private val modelState: StateHolder<FormState> = createStateHolder(AddressFormInitialState)

    override val model: StateHolder<FormState> = modelState

    /**
     * Replay of one keeps the latest params for a collector that subscribes after dispatch;
     * tryEmit never suspends here.
     */
    private val events: MutableSharedFlow<AuthParams> = MutableSharedFlow(replay = 1)

    override fun dispatch(params: AuthParams) {
        events.tryEmit(params)
    }

    init {
        // Both collectors run in the lifecycle scope and stop with this component.
        componentScope.launch(block = AddressSelectorComponent(this, null))

        componentScope.launch(block = AddressTypesCollector(this, null))
    }

    override fun close() {
        val response = model.value
        // The type is reported only when delivery type selection is enabled; otherwise the result
        // carries a null type.
        val type = if (response.deliveryTypeEnabled) response.address.type else null
        val data = response.address
        // Only the detail field matching the type fills officeOrApartment; any other type,
        // including SELF, yields an empty string.
        val details = when (data.type) {
            DeliveryType.ADDRESS -> { data.apartment }
            DeliveryType.OFFICE -> { data.office }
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
        // Self pickup carries no apartment or entrance details
        val result = if (type != null && data.type == DeliveryType.SELF) {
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
    fun isValid(address: AddressForm, hasAddress: Boolean): Boolean {
        val type = address.type
        // When hasAddress is false the type may be null and the type-specific detail field is not
        // required; street and house are always required.
        return (!hasAddress || type != null) && address.street.isNotBlank() && address.house.isNotBlank() && if (!hasAddress) true else when (type) {
            DeliveryType.ADDRESS -> address.apartment.isNotBlank()
            DeliveryType.OFFICE -> address.office.isNotBlank()
            else -> true
        }
    }
}
