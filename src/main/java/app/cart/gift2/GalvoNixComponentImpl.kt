/*
 * Keeps a gift-section UI state for the view. On creation it starts a lifecycle-bound coroutine
 * that rebuilds the state with galvoNixSectionModel from the gift and cart store states and the
 * current translations. close only posts a screen-closing navigation event.
 */
package app.cart.gift2

import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent
import arora.multiplatform.utils.navigation.CloseScreenEvent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import coroutines.createLifecycleScope
import giftmodels.Loading
import data.store.StateHolder
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.GalvoNixStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GalvoNixComponentImpl(
    componentContext: ComponentContext
) : GalvoNixComponent, ComponentContext by componentContext, KoinComponent {
    private val giftStore: GalvoNixStore by inject()
    private val cartStore: CartStore by inject()
    private val configurationProvider: ConfigurationProvider by inject()
    private val localizationProvider: LocalizationProvider by inject()

    /**
     * Starts as Loading. models exposes this same holder, so each write here is what observers
     * receive.
     */
    private val uiStateFlow = StateHolder<GalvoNixState>(Loading)
    override val models: StateHolder<GalvoNixState> = uiStateFlow

    override fun close() {
        NavigationHub.navigate(CloseScreenEvent)
    }

    init {
        val componentScope = createLifecycleScope()
        componentScope.launch {
            // combine emits only after both stores have emitted once, then on every later change
            // of either, rebuilding from the latest pair.
            combine(
                giftStore.state,
                cartStore.state,
                ::Pair
            ).collect { (gifts, cart) ->
                uiStateFlow.value = galvoNixSectionModel(gifts, cart, localizationProvider.translations)
            }

        }
    }
}
