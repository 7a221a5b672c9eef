package arora.multiplatform.components.application.cabinet.components.ranks

import app.cabinet.ranks.LoadUserRanks
import app.cabinet.ranks.RanksCommand
import arora.multiplatform.components.application.cabinet.components.ranks.details.DefaultRanksDetailsComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import coroutines.createLifecycleScope
import data.store.StateHolder
import mvi.store.user.userRanks.UserRankStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import data.store.mutableStateHolder
import kotlinx.coroutines.launch

/**
 * Maps UserRankStore states into screen models and hosts a details child slot.
 */
class DefaultUserRanksComponent(
    componentContext: ComponentContext
) : UserRanksComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Resolved through Koin on first use, so the store is not looked up until init starts
     * collecting.
     */
    private val userRankStore: UserRankStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Starts as loading so the screen has a value before the store emits.
     */
    private val _stateFlow = mutableStateHolder<UserRanksComponent.Model>(UserRankLoading)
    override val stateFlow: StateHolder<UserRanksComponent.Model> = _stateFlow

    val uiStore = SlotNavigation<RanksCommand>()

    // Child slot driven by uiStore, handling the back button
    override val uiState: Value<ChildSlot<RanksCommand, DefaultRanksDetailsComponent>> = childSlot(
        source = uiStore,
        serializer = null,
        handleBackButton = true,
    ) { _, childContext -> DefaultRanksDetailsComponent(childContext, ::onDismiss) }
    /**
     * Coroutines launched here end with the component's lifecycle.
     */
    private val lifecycleScope = createLifecycleScope()

    init {
        lifecycleScope.launch {
            // Loading and PendingLoading both show as loading; only Loaded carries data.
            userRankStore.state.collect { state ->
                _stateFlow.value = when (state) {
                    is UserRankStore.State.Error -> UserRankError(state.message)
                    is UserRankStore.State.Loading, is UserRankStore.State.PendingLoading -> UserRankLoading
                    is UserRankStore.State.Loaded -> UserRankData(state.userRank, state.rankTitle, state.buttonLabel)
                }
            }
        }
    }

    override fun refresh() {
        // The result callback is empty; the outcome is not read here.
        uiStore.navigate({ RanksCommand.Refresh }, { _, _ -> })
    }

    override fun loadRanks() {
        // Launched on the lifecycle scope, so it stops if the component is destroyed.
        lifecycleScope.launch { LoadUserRanks(this@DefaultUserRanksComponent) }
    }

    override fun onDismiss() {
        // Dispatching null removes the details child from the slot.
        uiStore.navigate({ null }, { _, _ -> })
    }
}
