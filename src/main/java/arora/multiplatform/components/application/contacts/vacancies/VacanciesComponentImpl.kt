/*
 * Drives the vacancies screen: on creation it dispatches LoadVacanciesIntent and collects every
 * store state, mapped by toVacanciesModel, into a VacanciesCollector bound to this component, with
 * the model starting as VacanciesLoadingModel. A vacancy click activates a one-child slot that
 * builds a VacancyFormPresenter for that vacancy's id, and closeAnswer or the back button
 * dismisses it. retry re-dispatches the load intent into the already running collection, and
 * onBack hands off to NavigationHub.
 */
package arora.multiplatform.components.application.contacts.vacancies

import app.coroutines.createLifecycleScope
import app.launch.loading.LoadingComponent
import app.state.MutableStateCreator
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import localization.contacts.VacanciesLocalization
import kotlinx.coroutines.flow.map
import mvi.store.contacts.vacancies.LoadVacanciesIntent
import mvi.store.contacts.vacancies.VacancyStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.contacts.form.VacancyFormPresenter
import app.vacancy.model.Vacancy
import vacancy.NavigationConfig
import vacancy.VacancyTask

internal class VacanciesComponentImpl(
    componentContext: ComponentContext
) : VacanciesScreenComponent, ComponentContext by componentContext, KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()
    private val vacancyStore: VacancyStore by inject()

    private val scope = createLifecycleScope()

    internal val strings: VacanciesLocalization = localizationProvider.translations.vacancies

    /**
     * This is the same object as model below, not narrowed to a read-only type, so both names give
     * write access within the module.
     */
    @JvmField
    internal val mutableModel = MutableStateCreator<VacanciesScreenComponent.Model>(VacanciesLoadingModel)
    internal val model = mutableModel
    @JvmField
    internal val loadingComponent = LoadingComponent(childContext("loading"))

    /**
     * The slot configuration is not serialized (serializer = null), so an open answer form is not
     * restored after state recreation.
     */
    private val answerSlotState = SlotNavigation<NavigationConfig>()
    // Child slot hosting the answer-sending screen: the answer form of the vacancy its
    // configuration names, closed by VacancyTask kind 0
    internal val answerSlot: Value<ChildSlot<NavigationConfig, VacancyFormPresenter>> =
        childSlot(source = answerSlotState, serializer = null, key = "sendAnswerSlot", handleBackButton = true) {
            config, childContext ->
            VacancyFormPresenter(childContext, VacancyTask(this, 0), config.vacancyId)
        }

    init {
        observeVacancies()
    }

    /**
     * Each call dispatches the intent again and launches one more collector in scope, and init
     * makes the first call.
     */
    fun observeVacancies() {
        scope.launch {
            vacancyStore.dispatch(LoadVacanciesIntent)
            vacancyStore.state.map { it.toVacanciesModel() }.collect(
                VacanciesCollector(this@VacanciesComponentImpl)
            )
        }
    }

    override fun onBack() {
        NavigationHub.launchEvent()
    }

    override fun retry() {
        // The error view's retry loads the vacancies again; the answer form opens from a
        // vacancy (onVacancyClick).
        vacancyStore.dispatch(LoadVacanciesIntent)
    }

    /** A vacancy's reply opens its answer form in the slot registered under "sendAnswerSlot". */
    fun onVacancyClick(vacancy: Vacancy) {
        // Activation replaces any open form: clicking vacancy 5 and then vacancy 7 leaves only the
        // form for 7.
        answerSlotState.activate(NavigationConfig(vacancy.id)) {}
    }

    /** Closes the answer form. */
    fun closeAnswer() {
        answerSlotState.dismiss()
    }
}
