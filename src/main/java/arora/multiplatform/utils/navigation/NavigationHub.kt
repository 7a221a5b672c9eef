/*
 * Process-wide hub that broadcasts navigation requests and other events to collectors of one
 * shared flow. Each send method launches a coroutine on a main-thread scope and emits one value: a
 * screen, SendEventPayload or LoginParams. The flow is typed Any and created with no replay or
 * buffer. Collectors must therefore filter by type, and they only receive values emitted while
 * they are subscribed.
 */
package arora.multiplatform.utils.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object NavigationHub : ICoordinator {
    /**
     * SupervisorJob keeps one failed emission from cancelling the scope for later ones.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val navigationChannel = MutableSharedFlow<Any>()

    /**
     * This is the same mutable flow, not a read-only view, so outside code can also emit into it.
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

    /**
     * navigate returns at once. The launched coroutine emits later and suspends until every
     * current collector has taken the screen.
     */
    fun navigate(screen: ICoordinator.Screen) {
        scope.launch {
            navigationChannel.emit(screen)
        }
    }

    /*
     * Screens that carry no data; NavigationFlowCollector maps each to its stack change.
     */
    data object Back : ICoordinator.Screen
    data object MainIE : ICoordinator.Screen
    data object PrivacyPolicyIE : ICoordinator.Screen
    data object BackToRoot : ICoordinator.Screen
    data object Quiz : ICoordinator.Screen
    data object CategoryIE : ICoordinator.Screen
    data object HomeIE : ICoordinator.Screen
    data object IE : ICoordinator.Screen
    data object Catalog : ICoordinator.Screen
    data object ProfileIE : ICoordinator.Screen
    data object MapSelector : ICoordinator.Screen
    data object MenuIE : ICoordinator.Screen
    data object Settings : ICoordinator.Screen
    data object Customization : ICoordinator.Screen
    data object ProductListIE : ICoordinator.Screen
    data object CartIE : ICoordinator.Screen
    data object OrdersIE : ICoordinator.Screen
    data object Profile : ICoordinator.Screen
    data object Content : ICoordinator.Screen
    data object Sign : ICoordinator.Screen
    data object DeliveryZone : ICoordinator.Screen
    data object StoriesIE : ICoordinator.Screen
    data object BarcodeScanner : ICoordinator.Screen
    /** The contacts page's reviews and vacancies screens. */
    data object Reviews : ICoordinator.Screen
    data object Vacancies : ICoordinator.Screen
}
