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
import vacancy.RetryIntent

internal class VacanciesComponentImpl(
    componentContext: ComponentContext
) : VacanciesScreenComponent, ComponentContext by componentContext, KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()
    private val vacancyStore: VacancyStore by inject()

    private val scope = createLifecycleScope()

    internal val strings: VacanciesLocalization = localizationProvider.translations.vacancies

    @JvmField
    internal val mutableModel = MutableStateCreator<VacanciesScreenComponent.Model>(VacanciesLoadingModel)
    internal val model = mutableModel
    /**
     * The child key "loading" must stay unique among this component's children.
     */
    private val loadingComponent = LoadingComponent(childContext("loading"))

    private val answerSlotState = SlotNavigation<RetryIntent>()
    // Child slot hosting the answer-sending screen
    private val answerSlot: Value<ChildSlot<RetryIntent, RetryIntentComponentImpl>> =
        childSlot(source = answerSlotState, serializer = null, key = "sendAnswerSlot", handleBackButton = true) {
            _, childContext ->
            RetryIntentComponentImpl(childContext)
        }

    init {
        observeVacancies()
    }

    private fun observeVacancies() {
        scope.launch {
            // The intent is dispatched before collection starts, so the collector observes the
            // state that follows the request. collect never returns while the scope lives.
            vacancyStore.dispatch(LoadVacanciesIntent)
            vacancyStore.state.map { it.toVacanciesModel() }.collect(
                VacanciesCollector(this@VacanciesComponentImpl)
            )
        }
    }

    override fun onBack() {
        // Back is delegated to the shared hub, not to a local navigation stack.
        NavigationHub.launchEvent()
    }

    override fun retry() {
        // Activating with RetryIntent opens the slot registered under "sendAnswerSlot", which
        // builds a RetryIntentComponentImpl for it.
        answerSlotState.activate(RetryIntent) {}
    }
}
