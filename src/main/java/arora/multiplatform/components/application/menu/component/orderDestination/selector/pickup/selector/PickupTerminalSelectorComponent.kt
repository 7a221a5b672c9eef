package arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector

import feature.localization.menu.PickupTerminalSelectorLocalization
import kotlinx.coroutines.flow.StateFlow
import order.pickup.selector.PickupUiState

/**
 * The pickup step of the order destination selector: the selected restaurant's terminals, the one
 * picked, and confirming it.
 */
interface PickupTerminalSelectorComponent {
    val state: StateFlow<PickupUiState>
    val terminals: PickupTerminalSelectorLocalization

    fun selectTerminal(index: Int)
    fun refresh()
    fun goBack()
}
