/*
 * Restarts in-app processing. A main-thread reset runs first. The component's current job and
 * stored session state are then cleared before listening and processing start again.
 */
package app.inapp

import cloud.galvenor.mobile_sdk.models.j_2
import core.SdkEvent
import core.SdkEventDispatcher
import events.InAppEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SdkStartupJob(private val component: InAppMessageManagerImpl) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            MainThreadReset(component)()
        }
        // Reset the in-app state, then restart processing.
        component.apply {
            currentJob?.cancel()
            inAppInteractor.c()
            sessionStorage.clearSessionData()
            stateHolder.reset()
            SdkEventDispatcher.dispatch(SdkEvent.APP_STARTED)
            startListening()
            startProcessing()
        }
        InAppEvents.flow.emit(j_2)
        // join keeps this call suspended until the newly launched collection finishes.
        component.launchCollection().join()
    }
}
