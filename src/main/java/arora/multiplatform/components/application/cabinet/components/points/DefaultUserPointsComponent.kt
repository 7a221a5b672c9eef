/*
 * Turns the user points store's state stream into a screen model and sends back and details clicks
 * to the navigation hub. On construction, a coroutine on the lifecycle scope collects the store's
 * state and maps each emission to loading, error or content. The store and the localization
 * provider come from Koin lazily, on first use inside that coroutine.
 */
package arora.multiplatform.components.application.cabinet.components.points

import coroutines.createLifecycleScope
import arora.multiplatform.utils.navigation.FromPointsToDetailsEvent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.PointsDetailsEvent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.user.userPoints.LoadingState
import mvi.store.user.userPoints.UserPointsErrorState
import mvi.store.user.userPoints.UserPointsStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import data.store.stateHolderOf

class DefaultUserPointsComponent(
    private val componentContext: ComponentContext
) : UserPointsComponent,
    ComponentContext by componentContext,
    KoinComponent {

    private val scope = createLifecycleScope()

    private val store: UserPointsStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private val localizationProvider: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private val localization
        get() = localizationProvider.translations.cabinet

    /**
     * Starts as loading so the screen has a value before the first emission; model is this same
     * holder.
     */
    private val _model: StateHolder<UserPointsComponent.Model> = stateHolderOf(PointsLoading)
    override val model: StateHolder<UserPointsComponent.Model> = _model

    init {
        scope.launch {
            // Runs while the lifecycle scope lives; each emission replaces the whole model.
            store.state.collect { state ->
                _model.value = when {
                    // Loading and error are checked first; any other state is content, with "0"
                    // shown when data or points is null.
                    state is LoadingState -> PointsLoading
                    state is UserPointsErrorState -> PointsError(state.message)
                    else -> PointsContent(
                        points = state.data?.points?.toString() ?: "0",
                        yourPoints = localization.yourPoints,
                        moreDetails = localization.moreDetails,
                    )
                }
            }
        }
    }

    override fun onBackClicked() {
        // Navigates directly, while details navigates from a coroutine on the lifecycle scope.
        NavigationHub.navigate(FromPointsToDetailsEvent)
    }

    override fun onDetailsClicked() {
        scope.launch {
            NavigationHub.navigate(PointsDetailsEvent)
        }
    }
}
