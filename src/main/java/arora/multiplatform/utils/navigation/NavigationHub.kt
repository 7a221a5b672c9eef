package arora.multiplatform.utils.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Each emit runs in its own coroutine on the main dispatcher; the SupervisorJob stops one failed
 * emit from cancelling the others.
 */
object NavigationHub : ICoordinator {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * No replay or buffer: with no collector an emit is dropped, and with collectors it suspends
     * until they receive it.
     */
    private val navigationChannel = MutableSharedFlow<Any>()

    /**
     * Exposes the mutable flow typed as Any, so collectors must check each event's type.
     */
    val screenChannel = navigationChannel

    fun sendEvent() {
        scope.launch {
            navigationChannel.emit(SendEventPayload)
        }
    }

    fun launchEvent(){
        scope.launch {
            navigationChannel.emit(LoginParams)
        }
    }

    fun navigate(screen: ICoordinator.Screen) {
        scope.launch {
            navigationChannel.emit(screen)
        }
    }
}
