package order.pickup.selector

import app.order.terminal.TerminalSelection
import maps.model.GeoPoint

/**
 * Maps the pickup store's loaded terminal selection to the screen's data.
 */
fun TerminalSelection.toPickupData(): Data = Data(
    terminals = terminals.mapTo(ArrayList()) {
        Terminal(
            id = it.id,
            address = it.address,
            description = it.name,
            point = GeoPoint(it.latitude, it.longitude),
        )
    },
    // Choosing needs a picked terminal that is not the client's one already.
    selectButtonEnabled = activeTerminalIndex != null && isTerminalChangeEnabled,
    clientStateTerminalIndex = clientStateTerminalIndex,
    activeTerminal = activeTerminalIndex,
    // A single restaurant has no other city to change to.
    isChangeCityEnabled = !isSingleRestaurant,
)
