package app.di11

import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import com.arkivanov.decompose.ComponentContext
import app.config2.ReservationConfiguration
import contacts.ContactsCallback
import configuration.Configuration2
import coroutines.createLifecycleScope
import data.store.StateHolder
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import localization.contacts.ReservationSlotLocalization
import mvi.store.contacts.reservation.ReservationStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sitekey.resolveSiteKey

class ReservationSlotComponentImpl(
    componentContext: ComponentContext,
    private val onFinished: ContactsCallback,
) : ReservationSlotComponent,
    ComponentContext by componentContext,
    KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()
    private val restaurantStore: RestaurantStore by inject()
    private val configurationProvider: ConfigurationProvider by inject()
    internal val stateStoreLazy: Lazy<ReservationStore> = inject()

    internal val scope = createLifecycleScope()

    private var loaderJob: Job? = null

    /**
     * Read once at construction; a later change of language is not reflected in this value.
     */
    override val state: ReservationSlotLocalization = localizationProvider.translations.reservation

    /**
     * The seven strings start empty and the trailing six flags start true, so a fresh model fails
     * isFormValid on the name check.
     */
    internal val mutableState: StateHolder<ReservationModel> =
        StateHolder(
            ReservationModel(
                "", "", "", "", "", "", "",
                false, false, false,
                emptyList(), null,
                true, true, true, true, true, true,
                "", "",
            )
        )
    override val model: StateHolder<ReservationModel> = mutableState

    override fun updatePhone(phone: String) {
        updateField(FIELD_PHONE, phone)
    }

    override fun updateDate(date: String) {
        updateField(FIELD_DATE, date)
    }

    override fun updateTime(time: String) {
        updateField(FIELD_TIME, time)
    }

    /**
     * The two launches run independently: one sends the reservation, the other shows the store's
     * answer as the success or error dialog.
     */
    override fun submit(captchaToken: String) {
        scope.launch {
            ReservationSubmitter(this@ReservationSlotComponentImpl, captchaToken).submit()
        }
        if (loaderJob?.isActive != true) {
            loaderJob = scope.launch {
                ReservationLoader(this@ReservationSlotComponentImpl).load()
            }
        }
    }

    /**
     * Only the dialog flags are reset before onFinished runs; the other entered fields keep their
     * values.
     */
    override fun clear() {
        mutableState.update { it.copy(openErrorDialog = false, openSuccessDialog = false) }
        onFinished()
    }

    override fun updateGuests(personCount: String) {
        updateField(FIELD_PERSON_COUNT, personCount)
    }

    override fun updateComment(comment: String) {
        updateField(FIELD_COMMENT, comment)
    }

    override fun updateEmail(email: String) {
        updateField(FIELD_EMAIL, email)
    }

    fun close() {
        onFinished()
    }

    override fun updateName(name: String) {
        updateField(FIELD_NAME, name)
    }

    /**
     * The chosen restaurant is where the table is reserved; null clears the choice.
     */
    override fun selectTable(table: Restaurant?) {
        mutableState.update { it.copy(selectedRestaurant = table) }
    }

    /**
     * The collection lives in the lifecycle scope and keeps copying the store's restaurant list
     * into the model until that scope ends.
     */
    init {
        // Which optional fields show and which are required come from the contacts configuration.
        mutableState.update {
            it.withReservationSettings((configurationProvider.config.value as Configuration2).contacts.reservation)
        }
        scope.launch {
            restaurantStore.state.collect { restaurantState ->
                mutableState.update {
                    it.withRestaurantState(restaurantState)
                }
            }
        }
    }

    companion object {
        // Checks the required fields and their minimum lengths before a reservation can be sent.
        fun isFormValid(
            name: String,
            phone: String,
            email: String,
            date: String,
            time: String,
            comment: String,
            personCount: String,
            isCommentRequired: Boolean,
            isEmailRequired: Boolean,
            isPersonCountRequired: Boolean,
        ): Boolean =
            when {
                // A name of only spaces fails here, since isBlank covers the empty case as well.
                name.isEmpty() || name.isBlank() -> false
                // Lengths are counted in characters with no format check, so "1234567890" passes
                // and "+1 234 567" (ten characters) passes too.
                phone.length < 10 -> false
                date.length < 8 -> false
                time.length < 4 -> false
                // Guest count, email and comment are checked only where the settings require them.
                isPersonCountRequired && personCount.isEmpty() -> false
                isEmailRequired && email.isEmpty() -> false
                isCommentRequired && comment.isEmpty() -> false
                else -> true
            }
    }
}

/**
 * The model with the restaurants of [state] to reserve a table in, and the captcha of the
 * selected restaurant (its site key, served from its own domain, as the vacancy form's).
 */
internal fun ReservationModel.withRestaurantState(state: RestaurantStore.State): ReservationModel {
    val selected = state.data.selectedRestaurant
    return copy(
        restaurants = state.data.restaurants.values.map { Restaurant(it.id, it.title) },
        captchaKey = selected?.settings?.yandexCaptchaClientKey?.let { resolveSiteKey(it) } ?: captchaKey,
        baseUrl = selected?.let { "https://${it.restaurant.domain}" } ?: baseUrl,
    )
}

/** The model with the optional fields (comment, email, person count) shown and required as [settings] say. */
internal fun ReservationModel.withReservationSettings(settings: ReservationConfiguration): ReservationModel =
    copy(
        hallsTableReservationCommentEnabled = settings.hallsTableReservationCommentEnabled,
        hallsTableReservationCommentRequired = settings.hallsTableReservationCommentRequired,
        hallsTableReservationEmailEnabled = settings.hallsTableReservationEmailEnabled,
        hallsTableReservationEmailRequired = settings.hallsTableReservationEmailRequired,
        hallsTableReservationPersonCountEnabled = settings.hallsTableReservationPersonCountEnabled,
        hallsTableReservationPersonCountRequired = settings.hallsTableReservationPersonCountRequired,
    )
