/*
 * Turns UserRankStore states into loading, error or data models for the UI and hosts a child slot
 * for rank details. A collector started during construction maps every store emission, and both
 * data variants produce the same UserRankData built with localized texts. refresh opens the slot
 * with RanksCommand.Refresh, which builds a RanksDetailsComponentImpl sharing this component's
 * store. onDismiss closes that slot, and loadRanks runs the LoadUserRanks command on the lifecycle
 * scope.
 */
package arora.multiplatform.components.application.cabinet.components.ranks

import app.cabinet.ranks.LoadUserRanks
import app.cabinet.ranks.RanksCommand
import app.ranks.details.RanksDetailsComponentImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import coroutines.createLifecycleScope
import data.store.StateHolder
import mvi.store.user.userRanks.UserRankStore
import mvi.store.user.userRanks.Error
import mvi.store.user.userRanks.GalvenorData
import mvi.store.user.userRanks.UserRankData as StoreRankData
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import data.store.mutableStateHolder
import kotlinx.coroutines.launch

class DefaultUserRanksComponent(
    componentContext: ComponentContext
) : UserRanksComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Resolved from Koin on first access, with synchronized initialization so concurrent first
     * uses get one instance; the details child receives this same store.
     */
    internal val userRankStore: UserRankStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private val localizationProvider: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Starts at UserRankLoading, so the UI has a model before the store's first emission.
     */
    private val _stateFlow = mutableStateHolder<UserRanksComponent.Model>(UserRankLoading)
    override val stateFlow: StateHolder<UserRanksComponent.Model> = _stateFlow

    /**
     * The only source of slot changes: a RanksCommand config opens the details child and null
     * closes it.
     */
    val uiStore = SlotNavigation<RanksCommand>()

    // Child slot driven by uiStore, handling the back button
    override val uiState: Value<ChildSlot<RanksCommand, RanksDetailsComponentImpl>> = childSlot(
        source = uiStore,
        serializer = null,
        handleBackButton = true,
    ) { _, childContext -> RanksDetailsComponentImpl(childContext, userRankStore) }
    private val lifecycleScope = createLifecycleScope()

    /**
     * Must stay below lifecycleScope, because Kotlin runs property initializers and init blocks in
     * textual order and the scope would otherwise still be null here.
     */
    init {
        lifecycleScope.launch {
            // Loading and PendingLoading both show as loading; only the two data states carry data.
            userRankStore.state.collect { state ->
                val texts = localizationProvider.translations.cabinet
                // The texts are read on each emission, so every model uses the translations
                // current at that moment.
                _stateFlow.value = when (state) {
                    is Error -> UserRankError(state.message)
                    is GalvenorData -> UserRankData(state.userRank.title, texts.rankTitle, texts.moreDetails)
                    is StoreRankData -> UserRankData(state.userRank.title, texts.rankTitle, texts.moreDetails)
                    else -> UserRankLoading
                }
            }
        }
    }

    /**
     * Sets the slot config to Refresh whatever it was before, and the completion callback is
     * empty.
     */
    override fun refresh() {
        uiStore.navigate({ RanksCommand.Refresh }, { _, _ -> })
    }

    /**
     * The command runs in the lifecycle scope, so it is cancelled when this component's lifecycle
     * ends.
     */
    override fun loadRanks() {
        lifecycleScope.launch { LoadUserRanks(this@DefaultUserRanksComponent)() }
    }

    /**
     * A null config closes the slot and destroys the details child.
     */
    override fun onDismiss() {
        uiStore.navigate({ null }, { _, _ -> })
    }
}
