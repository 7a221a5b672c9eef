package arora.multiplatform.components.application.contacts.vacancies

import androidx.media3.common.audio.c
import app.context.createChildContext
import app.coroutines.createLifecycleScope
import app.launch.loading.LoadingComponent
import app.navigation.NavigationChannel
import app.state.MutableStateCreator
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import localization.contacts.VacanciesLocalization
import mvi.store.contacts.vacancies.Intent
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

    private val strings: VacanciesLocalization = localizationProvider.localization().vacancies

    private val mutableModel = MutableStateCreator(VacanciesInitialState)
    private val model = mutableModel
    /**
     * The child key "loading" must stay unique among this component's children.
     */
    private val loadingComponent = LoadingComponent(createChildContext("loading"))

    private val answerSlotState = NavigationChannel<RetryIntent>()
    // Child slot hosting the answer-sending screen
    private val answerSlot: StateHolder =
        c.l(this, answerSlotState, "sendAnswerSlot", true, {
            childContext, _ ->
            RetryIntentComponentImpl(childContext)
        }, 4)

    init {
        observeVacancies()
    }

    private fun observeVacancies() {
        scope.launch {
            // The intent is dispatched before collection starts, so the collector observes the
            // state that follows the request. collect never returns while the scope lives.
            vacancyStore.dispatch(Intent)
            vacancyStore.state.collect(
                VacanciesCollector(this@VacanciesComponentImpl)
            )
        }
    }

    override fun onBack() {
        // Back is delegated to the shared hub, not to a local navigation stack.
        NavigationHub.navigateBack()
    }

    override fun retry() {
        // Activating with RetryIntent opens the slot registered under "sendAnswerSlot", which
        // builds a RetryIntentComponentImpl for it.
        answerSlotState.activate(RetryIntent) {}
    }
}
