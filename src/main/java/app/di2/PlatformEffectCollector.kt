package app.di2

import kotlinx.coroutines.flow.FlowCollector
import mvi.utils.platform.PlatformStateChanged
import mvi.utils.platform.PlatformStore

/**
 * Forwards [PlatformStateChanged] effects of the platform store as a `Unit`
 * event into [AppViewModel.searchEvents].
 */
class PlatformEffectCollector(
    private val store: AppViewModel,
) : FlowCollector<PlatformStore.Effect> {

    /**
     * Turns each platform change into a trigger for the debounced device registration.
     */
    override suspend fun emit(value: PlatformStore.Effect) {
        if (value == PlatformStateChanged) {
            store.searchEvents.emit(Unit)
        }
        else {
            // Any other effect type throws and ends the collection of platform effects.
            throw NoWhenBranchMatchedException()
        }
    }
}
