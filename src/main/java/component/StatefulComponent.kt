/*
 * Base class for Decompose components that hold one state value and a stream of one-off events.
 * State changes only through updateState, which passes a reducer to the StateHolder. Events go out
 * through dispatch, which emits on the component's own scope. The class also owns a
 * loading-animation child component and reads translations from a LocalizationProvider that Koin
 * resolves on first use.
 */
package component

import app.cart.CartItemRow
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.launch.loading.LoadingComponent
import data.store.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import data.store.StateHolder

abstract class StatefulComponent<STATE : Any,>(
    componentContext: ComponentContext,
    initialState: STATE,
) : ComponentContext by componentContext, KoinComponent {

    /**
     * Resolved on the first read of strings or localizationProvider, not during construction; the
     * SYNCHRONIZED mode makes concurrent first reads share one instance.
     */
    private val localization: Lazy<LocalizationProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // What DependencyProvider(18, this) resolves: the provider from the root Koin scope.
        get<LocalizationProvider>()
    }

    val strings get() = localizationProvider.translations

    val localizationProvider get() = localization.value

    // scope, updateState and dispatch are public: the components' collectors, written as classes
    // of their own, call them.
    val scope = createLifecycleScope()
    
    /**
     * Subclasses that create their own child contexts must use keys other than "loadingAnimation",
     * because Decompose keys each child context by this name.
     */
    protected val loadingAnimation = LoadingComponent(
        componentContext = childContext("loadingAnimation")
    )

    private val mutableState: StateHolder<STATE> = CartItemRow.createState(initialState)

    val state: StateHolder<STATE> = mutableState

    private val eventChannel = MutableSharedFlow<Any?>()

    val events: MutableSharedFlow<Any?> = eventChannel

    /**
     * The reducer runs with the current state as its receiver, and the state it returns is handed
     * to the holder's update; a data-class state would typically be changed with copy(...) inside
     * it.
     */
    fun updateState(reducer: STATE.() -> STATE) {
        mutableState.update(reducer)
    }

    /**
     * The emit runs in a new coroutine, so callers never suspend. The flow has no replay, so an
     * event dispatched while nothing collects events is lost.
     */
    fun dispatch(event: Any?) {
        scope.launch {
            eventChannel.emit(event)
        }
    }
}
