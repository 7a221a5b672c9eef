package app.contacts.form

import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import localization.contacts.VacanciesSlotLocalization
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import vacancy.VacancyTask

class VacancyFormPresenter(
    componentContext: ComponentContext,
    private val onClose: VacancyTask,
    private val vacancyId: String
) : StatefulComponent<RestaurantState>(
    initialState = InitialState,
    componentContext = componentContext
), VacancyFormComponent {

    /**
     * Resolved on first access, not at construction; SYNCHRONIZED makes concurrent first reads
     * resolve the dependency only once.
     */
    private val restaurantStore: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 0))
    private val vacancyStore: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 1))
    private val configurationProvider: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 2))

    private val settings: VacanciesSlotLocalization = localizationProvider.translations.vacanciesSlot
    private val titleModel: ScreenState = ScreenState(
        title = localizationProvider.translations.screenTitles.second,
        subtitle = localizationProvider.translations.screenTitles.third,
        rightIcon = localizationProvider.translations.screenTitles.first,
    )

    /**
     * Both calls only launch coroutines in scope, so construction does not wait for the store
     * intents or observation.
     */
    init {
        clear()
        scope.launch { startObserveState() }
    }

    override val validation: VacanciesSlotLocalization
        get() = settings
    override val formState: ScreenState
        get() = titleModel

    /**
     * Field setters change only FormData; any other state is returned unchanged, so input arriving
     * before the form state is dropped.
     */
    override fun setName(name: String) {
        updateState { if (this is FormData) copy(name = name) else this }
    }

    override fun setComment(comment: String) {
        updateState { if (this is FormData) copy(comment = comment) else this }
    }

    override fun setEmail(email: String) {
        updateState { if (this is FormData) copy(email = email) else this }
    }

    override fun setBirthday(birthday: String) {
        updateState { if (this is FormData) copy(birthday = birthday) else this }
    }

    override fun setPhone(phone: String) {
        updateState { if (this is FormData) copy(phone = phone) else this }
    }

    override fun attachFile(file: ByteArray?) {
        if (state.value is FormData) {
            updateState { (this as FormData).copy(coverLetter = file) }
        }
    }

    override fun selectOption(vacancy: Vacancy) {
        updateState { if (this is FormData) copy(selectedVacancy = vacancy) else this }
    }

    override fun setOption(restaurant: Restaurant) {
        updateState { if (this is FormData) copy(selectedRestaurant = restaurant) else this }
    }

    /**
     * Submits a snapshot of the current FormData with the captcha token, showing the loader before
     * the request is launched.
     */
    override fun setCoverLetter(captchaToken: String) {
        if (state.value is FormData) {
            // Edits made after this snapshot are not part of the sent request.
            val formData = state.value as FormData
            updateState { formData.copy(showLoader = true) }
            createVacancyResponse(formData, captchaToken)
        }
    }

    /**
     * Raises the close alert only in the form state, but onClose runs in every case.
     */
    override fun onBack() {
        if (state.value is FormData) {
            updateState { (this as FormData).copy(showCloseAlert = true) }
        }
        onClose()
    }

    override fun clear() {
        scope.launch {
            (vacancyStore.value as VacancyStore).intent(AgeField())
            (restaurantStore.value as RestaurantStore).intent(Identity())
        }
    }

    override fun submit() {
        if (state.value is FormData) {
            updateState { (this as FormData).copy(showSuccessDialog = true) }
        }
    }

    /**
     * restaurantId becomes an empty string when no restaurant is selected.
     */
    private fun createVacancyResponse(
        formData: FormData,
        captchaToken: String
    ) {
        scope.launch {
            (vacancyStore.value as VacancyStore).intent(
                AddressField(
                    vacancyId = vacancyId,
                    name = formData.name,
                    comment = formData.comment,
                    birthday = formData.birthday,
                    restaurantId = formData.selectedRestaurant?.id.orEmpty(),
                    phone = formData.phone,
                    email = formData.email,
                    file = formData.coverLetter,
                    captchaToken = captchaToken,
                )
            )
            // Reached only after intent() returns; an exception from it skips this update and
            // leaves the loader shown.
            updateState {
                if (this is FormData) copy(
                    showSuccessDialog = true,
                    showLoader = false
                ) else this
            }
        }
    }

    /**
     * distinctUntilChanged drops restaurant lists equal to the previous one, so unchanged lists
     * cause no state copy.
     */
    private fun startObserveState() {
        (restaurantStore.value as RestaurantStore).state.map { it.restaurants }.distinctUntilChanged().onEach { restaurants ->
            updateState { if (this is FormData) copy(restaurants = restaurants) else this }
        }.launchIn(scope)
    }
}
