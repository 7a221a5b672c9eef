package arora.multiplatform.components.application.cabinet.components.ranks

import app.cabinet.ranks.LoadUserRanks
import app.cabinet.ranks.RanksCommand
import arora.multiplatform.components.application.cabinet.components.ranks.details.DefaultRanksDetailsComponent
import com.arkivanov.decompose.ComponentContext
import coroutines.createLifecycleScope
import data.store.StateHolder
import mvi.store.user.userRanks.UserRankStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import slot.MviCoordinator
import store.mutableStateHolder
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
    private val _stateFlow = mutableStateHolder(UserRankLoading)
    override val stateFlow: StateHolder = _stateFlow

    val uiStore = MviCoordinator()

    // Child slot driven by uiStore, handling the back button
    override val uiState: StateHolder = androidx.media3.common.audio.c.l(
        this,
        uiStore,
        null,
        true,
        { _, childContext -> DefaultRanksDetailsComponent(childContext, ::onDismiss) },
        12
    )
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
        uiStore.dispatch({ RanksCommand.Refresh }, { _, _ -> })
    }

    override fun loadRanks() {
        // Launched on the lifecycle scope, so it stops if the component is destroyed.
        lifecycleScope.launch { LoadUserRanks(this@DefaultUserRanksComponent) }
    }

    override fun onDismiss() {
        // Dispatching null removes the details child from the slot.
        uiStore.dispatch({ null }, { _, _ -> })
    }
}
