/*
 * Publishes RanksUiState for the ranks details component: the state starts at Loading, and
 * refresh, called from the last init block, collects UserRankStore in the lifecycle scope and maps
 * each state with the current translations. Its dependencies come lazily from Koin.
 */
package app.ranks.details

import app.cart.CartItemRow
import app.launch.loading.LoadingComponent
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import coroutines.createLifecycleScope
import core.galneTix.GalneTix
import data.store.StateHolder
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.user.userRanks.UserRankStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RanksDetailsComponentImpl(
    componentContext: ComponentContext,
    private val userRankStore: UserRankStore,
) : RanksDetailsComponent, ComponentContext by componentContext, KoinComponent {

    override val stateFlow: StateHolder<RanksUiState> = CartItemRow.createState(Loading)

    init {
        // The child is created under the key "loading" and is not stored; Decompose rejects a
        // repeated child key, so this block must run only once per component.
        LoadingComponent(childContext("loading"))
    }

    private val scope = createLifecycleScope()
    val localization: LocalizationProvider by inject()
    private val configuration: ConfigurationProvider by inject()
    private val galneTix: GalneTix by inject()

    override fun onBack() {
        // Any exception from reading translations or opening the link is caught and only printed,
        // so it does not leave onBack.
        try {
            val localizationValue = localization.translations
            galneTix.openLink(localizationValue.galvenorRanks.loyaltyLink)
        } catch (ex: Exception) {
            System.out.print("Error on opening link: " + ex.message)
        }
    }

    override fun refresh() {
        scope.launch {
            // Each emission is mapped with the translations read at that moment, so a changed
            // language shows on the next store update.
            userRankStore.state.collect { state ->
                stateFlow.value = toRanksUiState(state, localization.translations)
            }
        }
    }

    /**
     * Placed last so scope, localization, configuration and galneTix are initialized before the
     * first collection starts.
     */
    init {
        refresh()
    }
}
