package app.contacts.form

import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import data.store.StateHolder
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import localization.contacts.VacanciesSlotLocalization
import mvi.store.contacts.vacancies.LoadVacanciesIntent
import mvi.store.contacts.vacancies.SendVacancyAnswer
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.restaurant.selectedRestaurant.GetRestaurantsIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import vacancy.VacancyTask

class VacancyFormPresenter(
    componentContext: ComponentContext,
    private val onClose: VacancyTask,
    internal val vacancyId: String
) : StatefulComponent<RestaurantState>(
    initialState = InitialState,
    componentContext = componentContext
), VacancyFormComponent {

    /**
     * Resolved on first access, not at construction; SYNCHRONIZED makes concurrent first reads
     * resolve the dependency only once.
     */
    internal val restaurantStore: Lazy<RestaurantStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DependencyResolver(this, 0)() as RestaurantStore }
    internal val vacancyStore: Lazy<VacancyStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DependencyResolver(this, 1)() as VacancyStore }
    internal val configurationProvider: Lazy<ConfigurationProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DependencyResolver(this, 2)() as ConfigurationProvider }

    private val settings: VacanciesSlotLocalization = localizationProvider.translations.vacanciesSlot
    // The phone field's mask from the localization's formatter.
    private val titleModel: InputsConfig = InputsConfig(
        phoneMask = localizationProvider.translations.formatter.phoneMask,
        phoneMaskReplacementChar = localizationProvider.translations.formatter.phoneMaskReplacementChar,
        countryCode = localizationProvider.translations.formatter.countryCode,
    )

    /**
     * Both calls only launch coroutines in scope, so construction does not wait for the store
     * intents or observation.
     */
    init {
        clear()
        scope.launch { startObserveState() }
        // The form is mapped from both stores, and the store's answer to a reply shows its dialog.
        scope.launch { StateObserver(this@VacancyFormPresenter).observe() }
        scope.launch { VacanciesCollector(this@VacancyFormPresenter).collect() }
    }

    override val validation: VacanciesSlotLocalization
        get() = settings
    override val formState: InputsConfig
        get() = titleModel
    override val profileState: StateHolder<*>
        get() = state

    /** Shows a form state mapped from the stores. */
    internal fun render(state: RestaurantState) {
        updateState { state }
    }

    /**
     * Field setters change only the form (Data); any other state is returned unchanged, so input arriving
     * before the form state is dropped.
     */
    override fun setName(name: String) {
        updateState { if (this is Data) copy(name = name) else this }
    }

    override fun setComment(comment: String) {
        updateState { if (this is Data) copy(comment = comment) else this }
    }

    override fun setEmail(email: String) {
        updateState { if (this is Data) copy(email = email) else this }
    }

    override fun setBirthday(birthday: String) {
        updateState { if (this is Data) copy(birthday = birthday) else this }
    }

    override fun setPhone(phone: String) {
        updateState { if (this is Data) copy(phone = phone) else this }
    }

    override fun attachFile(file: ByteArray?) {
        if (state.value is Data) {
            updateState { (this as Data).copy(attachments = file) }
        }
    }

    override fun selectOption(vacancy: Vacancy) {
        updateState { if (this is Data) copy(selectedVacancy = vacancy) else this }
    }

    override fun setOption(restaurant: Restaurant) {
        updateState { if (this is Data) copy(selectedRestaurant = restaurant) else this }
    }

    /**
     * Submits a snapshot of the current form (Data) with the captcha token, showing the loader before
     * the request is launched.
     */
    override fun setCoverLetter(captchaToken: String) {
        if (state.value is Data) {
            // Edits made after this snapshot are not part of the sent request.
            val formData = state.value as Data
            updateState { formData.copy(loading = true) }
            createVacancyResponse(formData, captchaToken)
        }
    }

    /**
     * Closes the dialogs only in the form state, but onClose runs in every case.
     */
    override fun onBack() {
        if (state.value is Data) {
            // Data has no close alert: the dialogs whose dismissal calls this are closed.
            updateState { (this as Data).copy(openSuccessDialog = false, openErrorDialog = false) }
        }
        onClose()
    }

    override fun clear() {
        scope.launch {
            (vacancyStore.value as VacancyStore).dispatch(LoadVacanciesIntent)
            (restaurantStore.value as RestaurantStore).dispatch(GetRestaurantsIntent())
        }
    }

    override fun submit() {
        if (state.value is Data) {
            updateState { (this as Data).copy(openSuccessDialog = true) }
        }
    }

    /**
     * The wished terminal becomes an empty string when no restaurant is selected.
     */
    private fun createVacancyResponse(
        formData: Data,
        captchaToken: String
    ) {
        scope.launch {
            (vacancyStore.value as VacancyStore).dispatch(
                SendVacancyAnswer(
                    vacancyId = formData.selectedVacancy?.id ?: vacancyId,
                    name = formData.name,
                    about = formData.comment,
                    birthday = formData.birthday,
                    wishfulTerminalName = formData.selectedRestaurant?.id.orEmpty(),
                    phone = formData.phone,
                    email = formData.email,
                    attachments = formData.attachments,
                    captcha = captchaToken,
                    restaurantId = formData.restaurantId,
                )
            )
            // dispatch only launches the send: its answer opens the success or error dialog and
            // ends the loader (PushHandler).
        }
    }

    /**
     * distinctUntilChanged drops restaurant lists equal to the previous one, so unchanged lists
     * cause no state copy.
     */
    private fun startObserveState() {
        (restaurantStore.value as RestaurantStore).state.map { it.data.selectedRestaurant?.terminals?.mapIndexed { index, terminal -> Restaurant(terminal.id, index, terminal.city) } }.distinctUntilChanged().onEach { restaurants ->
            updateState { if (this is Data) copy(restaurants = restaurants) else this }
        }.launchIn(scope)
    }
}
