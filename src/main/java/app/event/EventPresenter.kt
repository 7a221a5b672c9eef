package app.event

import app.di.ServiceContainer
import core.eventbus.RestaurantChangeEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the app configuration in [state] (the configuration provider's flow): each restaurant
 * change on [eventSource] loads it anew through [services], since the settings are the
 * restaurant's.
 */
class EventPresenter(
    val services: ServiceContainer,
    val eventSource: RestaurantChangeEventBus,
    val state: MutableStateFlow<Any?>,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Starts following the restaurant changes. EventCollector does the same through
     * DispatchingCollector (kind 23), which is not in the build yet.
     */
    fun start(): Job = scope.launch {
        eventSource.getEvent().flow.collect { FlowStateUpdater(this@EventPresenter).run() }
    }
}
