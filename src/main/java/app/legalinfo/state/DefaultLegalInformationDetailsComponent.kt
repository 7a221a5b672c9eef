/*
 * Builds the legal-information screen state from an injected store: on creation it asks the store
 * to load, then maps every store emission into _state, turning loaded texts into tabs with the tab
 * at index active. state exposes that flow read-only, selectTab changes only the active tab once
 * content is shown, and goBack sends a back navigation.
 */
package app.legalinfo.state

import app.launch.loading.LoadingComponent
import coroutines.createLifecycleScope
import arora.multiplatform.components.application.cabinet.components.legalInformation.details.LegalInformationDetailsComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.legalInformation.LegalInformationData
import mvi.store.user.cabinet.legalInformation.LegalInformationStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DefaultLegalInformationDetailsComponent(
    private val index: Int,
    componentContext: ComponentContext,
) : LegalInformationDetailsComponent, ComponentContext by componentContext, KoinComponent {

    private val store by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LegalInformationStore>()
    }

    private val configuration by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ConfigurationProvider>()
    }

    private val scope = createLifecycleScope()

    // объекты локализации
    private val localization by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocalizationProvider>()
    }

    /**
     * Reading translations here resolves the localization provider during construction, before
     * init starts loading.
     */
    val settings = localization.translations.legalInformation

    val loadingState = LoadingComponent(childContext("loading"))

    /**
     * Starts as LoadingState so the screen has a value before the store's first emission.
     */
    private val _state = MutableStateFlow<LegalInfoState>(LoadingState)

    val state: StateFlow<LegalInfoState> = _state

    init {
        loadInformation()
    }

    private fun loadInformation() {
        scope.launch {
            store.load()
            // load() is called before collecting, so every state read here comes after the load
            // request.
            store.state.collect { storeState ->
                // Only loaded texts have tabs (toLegalTabs); the other states map on their own.
                if (storeState !is LegalInformationData) return@collect _state.update { storeState.toLegalInfoState() }
                val tabs = storeState.legalInformation.toLegalTabs(settings)
                _state.update {
                    // index must fall inside tabs; with three tabs, only 0 to 2 work. Every later
                    // emission resets activeTab to tabs[index], replacing a tab chosen through
                    // selectTab, and all five footer logos are always shown.
                    ContentState(
                        tabs = tabs,
                        activeTab = tabs[index],
                        footerPayShowJcb = true,
                        footerPayShowMasterCard = true,
                        footerPayShowVisa = true,
                        footerPayShowMaestro = true,
                        footerPayShowMir = true
                    )
                }
            }
        }
    }

    /**
     * Shows the tab [tab] (the tab row's chips); before the texts are loaded there is no tab to show.
     */
    fun selectTab(tab: ItemEntry) {
        // copy keeps the tabs and footer flags; any non-content state passes through unchanged.
        _state.update { if (it is ContentState) it.copy(activeTab = tab) else it }
    }

    /**
     * Возвращает назад.
     */
    override fun goBack() {
        NavigationHub.navigate(NavigationHub.Back)
    }
}
