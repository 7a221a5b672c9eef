package app.contactform

import app.cart.CartItemRow
import app.delivery.DeliveryAreaDtoCompanion
import app.deleteprofile.slot.FlagPayloadUpdate
import app.deleteprofile.slot.StringValueUpdate
import app.ui.common.ComposeHelpers
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OpenDocumentCommand
import com.arkivanov.decompose.ComponentContext
import contacts.ContactsCallback
import data.store.StateHolder
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import localization.contacts.PartnershipSlotLocalization
import mvi.store.contacts.partnership.PartnershipStore
import mvi.store.contacts.partnership.SendPartnershipIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Concrete [PartnershipSlotComponent] backed by Koin stores and navigation. */
class PartnershipFormComponent(
    private val componentContext: ComponentContext,
    private val onFinished: ContactsCallback,
) : PartnershipSlotComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Coroutines for submission and effect collection run in this scope.
     */
    internal val scope = ComposeHelpers.createLifecycleScope(this)

    private val localizationProvider: LocalizationProvider by inject()
    private val configurationProvider: ConfigurationProvider by inject()
    private val partnershipStore: PartnershipStore by inject()
    private val restaurantStore: RestaurantStore by inject()

    override val localizedStrings: PartnershipSlotLocalization =
        localizationProvider.translations.partnershipSlot

    /**
     * Built once, at construction. It throws if the selected restaurant has no restaurantInfo at
     * that moment.
     */
    internal val formStateStore: StateHolder<ContactFormModel> = run {
        val restaurant = restaurantStore.state.value
        // A missing description becomes "", which is then passed to normalize.
        val privacy = restaurant.data.restaurantInfo!!.settings.description.orEmpty()
        CartItemRow.stateOf(
            ContactFormModel(
                name = "",
                phone = "",
                email = "",
                message = "",
                checked = false,
                enabledButton = false,
                openErrorDialog = false,
                openSuccessDialog = false,
                captchaKey = DeliveryAreaDtoCompanion.normalize(privacy),
                baseUrl = "https://restaurant.example",
            )
        )
    }

    /**
     * This exposes the same holder, so updates made through formStateStore are what the UI
     * observes.
     */
    override val formState: StateHolder<ContactFormModel> = formStateStore

    // ── Field updates ────────────────────────────────────────────────────────

    override fun onNameChanged(name: String) {
        // Kind 1 selects the name branch of ContactFormUpdater.
        formStateStore.update(ContactFormUpdater(name, this, 1))
    }

    override fun onPhoneChanged(phone: String) {
        // Kind 2 has no branch of its own. It falls into the else case, which is the phone case.
        formStateStore.update(ContactFormUpdater(phone, this, 2))
    }

    override fun onEmailChanged(email: String) {
        // Kind 0 selects the email branch.
        formStateStore.update(ContactFormUpdater(email, this, 0))
    }

    override fun onMessageChanged(message: String) {
        // The message never affects enabledButton.
        formStateStore.update(StringValueUpdate(message, 7))
    }

    override fun onCheckedChanged(checked: Boolean) {
        // This passes the component so the update can read the current form state.
        formStateStore.update(FlagPayloadUpdate(checked, this))
    }

    // ── Navigation ───────────────────────────────────────────────────────────

    override fun onClose() = onFinished.invoke()

    override fun onNavigateBack() {
        // The command is sent through the shared NavigationHub and does not use the onFinished
        // callback.
        NavigationHub.navigate(OpenDocumentCommand(2))
    }

    // ── Submission ───────────────────────────────────────────────────────────

    override fun submitForm(captchaToken: String) {
        // The fields are read when the coroutine runs, so edits made before it starts are
        // included.
        scope.launch {
            val store = partnershipStore
            // A missing restaurant id or Partnership component is sent as "" instead of failing.
            store.send(
                SendPartnershipIntent(
                    name = formState.value.name,
                    phone = formState.value.phone,
                    email = formState.value.email,
                    restaurant = restaurantStore.state.value.data.restaurantInfo?.restaurant?.id.orEmpty(),
                    partnershipComponentId = configurationProvider.config.value.componentBlock.items
                        .firstOrNull { it.type == "Partnership" }
                        ?.id.orEmpty(),
                    message = formState.value.message,
                    captchaToken = captchaToken,
                ),
            )
        }
        // Reacts to the store's effects for this form.
        scope.launch {
            // Each submitForm call starts another collector on the same effects flow, so repeated
            // submits add collectors.
            partnershipStore.effects.collect { effect -> effect.invoke(this@PartnershipFormComponent) }
        }
    }
}
