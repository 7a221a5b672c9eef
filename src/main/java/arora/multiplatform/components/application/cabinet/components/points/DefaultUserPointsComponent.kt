package arora.multiplatform.components.application.cabinet.components.points

import coroutines.createLifecycleScope
import arora.multiplatform.utils.navigation.FromPointsToDetailsEvent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.PointsDetailsEvent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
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

    /**
     * Resolved from Koin on first use, not at construction.
     */
    private val store: UserPointsStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private val localizationProvider: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private val localization
        get() = localizationProvider.translations.quizSteps

    /**
     * Starts in the loading state so the screen has a model before the store first emits.
     */
    private val _model: StateHolder<UserPointsComponent.Model> = stateHolderOf(PointsLoading)
    override val model: StateHolder<UserPointsComponent.Model> = _model

    init {
        scope.launch {
            // Each store emission replaces the model whole; loading wins over an error, and an
            // error wins over content.
            store.state.collect { state ->
                _model.value = when {
                    state.isLoading -> PointsLoading
                    // Falls back to a fixed text when the error message reads as null on this
                    // second read.
                    state.errorMessage != null -> PointsError(state.errorMessage ?: "Something wrong error")
                    else -> PointsContent(
                        points = state.userPoints?.points?.sum?.amount?.toString() ?: "0",
                        yourPoints = localization.userPoints.yourPoints,
                        moreDetails = localization.userPoints.moreDetails,
                    )
                }
            }
        }
    }

    override fun onBackClicked() {
        // Back from points emits a navigation event rather than popping the stack.
        NavigationHub.navigate(FromPointsToDetailsEvent)
    }

    override fun onDetailsClicked() {
        // The event is sent from the lifecycle scope, so it is dropped if the component is already
        // destroyed.
        scope.launch {
            NavigationHub.launchEvent(PointsDetailsEvent)
        }
    }
}
