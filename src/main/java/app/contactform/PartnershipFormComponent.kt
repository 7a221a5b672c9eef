/*
 * Drives a partnership request form by holding its state in a StateHolder seeded from the selected
 * restaurant when the component is built. Name, phone and email edits go through
 * ContactFormUpdater, which reads formStateStore back through this component, so every update
 * depends on that store already existing. Consent edits compute the same flag inside their own
 * lambda. On submit the form values are sent as an intent to PartnershipStore, and a single
 * collector passes each store effect back to this component.
 */
package app.contactform

import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OpenDocumentCommand
import com.arkivanov.decompose.ComponentContext
import configuration.Configuration2
import contacts.ContactsCallback
import coroutines.createLifecycleScope
import data.store.StateHolder
import data.store.stateHolderOf
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import localization.contacts.PartnershipSlotLocalization
import mvi.store.contacts.partnership.PartnershipStore
import mvi.store.contacts.partnership.SendPartnershipIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sitekey.resolveSiteKey

/** Concrete [PartnershipSlotComponent] backed by Koin stores and navigation. */
class PartnershipFormComponent(
    private val componentContext: ComponentContext,
    private val onFinished: ContactsCallback,
) : PartnershipSlotComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Lifecycle-bound scope that runs both the send coroutine and the effects collector.
     */
    internal val scope = createLifecycleScope()

    /**
     * Stays null until the first submit. Checking it keeps a second collector from starting while
     * the first is still active.
     */
    private var effectsJob: Job? = null

    /**
     * Koin resolves these injected dependencies lazily. The state and formStateStore initializers
     * still touch localizationProvider and restaurantStore during construction.
     */
    private val localizationProvider: LocalizationProvider by inject()
    private val configurationProvider: ConfigurationProvider by inject()
    private val partnershipStore: PartnershipStore by inject()
    private val restaurantStore: RestaurantStore by inject()

    /**
     * Read once at construction, so later translation changes are not reflected here.
     */
    override val state: PartnershipSlotLocalization =
        localizationProvider.translations.partnership

    /**
     * Built once, at construction. It throws if no restaurant is selected at
     * that moment.
     */
    internal val formStateStore: StateHolder<ContactFormModel> = run {
        // Reads a one-time snapshot rather than subscribing, so captchaKey and baseUrl keep the
        // restaurant selected at construction.
        val restaurant = restaurantStore.state.value
        // A missing captcha key becomes "", which is then passed to resolveSiteKey.
        val privacy = restaurant.data.selectedRestaurant!!.settings.yandexCaptchaClientKey.orEmpty()
        stateHolderOf(
            ContactFormModel(
                name = "",
                phone = "",
                email = "",
                message = "",
                checked = false,
                enabledButton = false,
                openErrorDialog = false,
                openSuccessDialog = false,
                captchaKey = resolveSiteKey(privacy),
                // The captcha page is served from the restaurant's own domain, as the vacancy form's.
                baseUrl = "https://${restaurant.data.selectedRestaurant!!.restaurant.domain}",
            )
        )
    }

    /**
     * Same holder as formStateStore, so submit's reads of model.value see every field update.
     */
    override val model: StateHolder<ContactFormModel> = formStateStore

    // ── Field updates ────────────────────────────────────────────────────────

    override fun updateName(name: String) {
        // Kind 1 selects the name branch of ContactFormUpdater.
        formStateStore.update(ContactFormUpdater(name, this, 1))
    }

    override fun updatePhone(phone: String) {
        // Kind 2 falls into the else branch, the phone branch. For example, "0123456789" has
        // length 10 and passes the length > 9 check.
        formStateStore.update(ContactFormUpdater(phone, this, 2))
    }

    override fun updateEmail(email: String) {
        // Kind 0 selects the email branch.
        formStateStore.update(ContactFormUpdater(email, this, 0))
    }

    override fun updateMessage(message: String) {
        // The message never affects enabledButton, so it stays optional.
        formStateStore.update { it.copy(message = message) }
    }

    override fun updateCheckbox(checked: Boolean) {
        // The button enables with the consent once name, phone and email are filled in.
        formStateStore.update {
            // Here the other fields come from the snapshot passed in, not from
            // formStateStore.value. For example, with name "A", a 10-character phone, any email
            // and checked true, the button is enabled, and unchecking disables it.
            it.copy(
                checked = checked,
                enabledButton = it.name.isNotEmpty() && it.phone.length > 9 && it.email.isNotEmpty() && checked,
            )
        }
    }

    // ── Navigation ───────────────────────────────────────────────────────────

    fun onClose() = onFinished.invoke()

    override fun openCheckboxLink() {
        // Navigation goes through the global NavigationHub rather than through this component's
        // context.
        NavigationHub.navigate(OpenDocumentCommand(2))
    }

    // ── Submission ───────────────────────────────────────────────────────────

    override fun submit(captchaToken: String) {
        // Field values are read when the coroutine runs, not when submit is called.
        scope.launch {
            val store = partnershipStore
            // restaurantId becomes empty when no restaurant is selected, and id becomes empty when
            // no component block has type "Partnership". The cast throws if the config is not a
            // Configuration2.
            store.send(
                SendPartnershipIntent(
                    name = model.value.name,
                    phone = model.value.phone,
                    email = model.value.email,
                    restaurantId = restaurantStore.state.value.data.selectedRestaurant?.restaurant?.id.orEmpty(),
                    id = (configurationProvider.config.value as Configuration2).componentBlock.componentBlocks
                        .firstOrNull { it.type == "Partnership" }
                        ?.id.orEmpty(),
                    about = model.value.message,
                    ySmartCaptchaResponse = captchaToken,
                ),
            )
        }
        // Reacts to the store's effects for this form.
        if (effectsJob?.isActive != true) {
            // If the collector has completed or been cancelled, the next submit starts a new one.
            effectsJob = scope.launch {
                // The first submit starts the collector; later submits reuse it while it is active.
                partnershipStore.effects.collect { effect -> effect.invoke(this@PartnershipFormComponent) }
            }
        }
    }
}
