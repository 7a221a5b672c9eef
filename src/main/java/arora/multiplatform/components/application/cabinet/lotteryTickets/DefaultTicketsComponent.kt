/*
 * Builds the lottery tickets screen component. At construction it reads the localized strings,
 * sets the state to TicketsLoading and launches a TicketsLoader in a scope from
 * createLifecycleScope. The loader reads the ticket and account stores through the lazy fields
 * here and writes each mapped model into stateFlow, which callers see through state.
 */
package arora.multiplatform.components.application.cabinet.lotteryTickets

import app.lottery.ScopeLookup
import coroutines.createLifecycleScope
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import localization.LotteryTicketsLocalization
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class DefaultTicketsComponent(componentContext: ComponentContext) : TicketsComponent, ComponentContext by componentContext, KoinComponent {
    
    /**
     * Each lazy resolves once, under a lock, on its first value access. These fields must stay
     * above strings, because the strings initializer reads localizationLazy while the object is
     * being built.
     */
    val ticketsStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeLookup(this, 0))
    val accountLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeLookup(this, 1))
    val localizationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeLookup(this, 2))
    val dependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeLookup(this, 3))
    
    override val strings: LotteryTicketsLocalization =
        (localizationLazy.value as LocalizationProvider).translations.lotteryTickets

    internal val stateFlow = StateHolder<TicketsComponent.Model>(TicketsLoading)
    override val state: StateHolder<*>
        get() = stateFlow
    
    /**
     * Runs after stateFlow is initialized, so the loader always finds the holder in place.
     */
    init {
        val scope = createLifecycleScope()
        scope.launch {
            TicketsLoader(this@DefaultTicketsComponent).load()
        }
    }
}
