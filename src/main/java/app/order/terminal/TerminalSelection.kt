/*
 * Holds the terminal list, the active index, the index saved in client state, and flags for
 * changing the terminal and for a single restaurant. Either index may be null.
 */
package app.order.terminal

import app.restaurant.RestaurantTerminal

data class TerminalSelection(
    val terminals: List<RestaurantTerminal>,
    val activeTerminalIndex: Int?,
    val clientStateTerminalIndex: Int?,
    val isTerminalChangeEnabled: Boolean,
    val isSingleRestaurant: Boolean,
) {
    /**
     * The string is labelled Data(...) rather than TerminalSelection(...), so logs show that name.
     */
    override fun toString(): String =
        "Data(terminals=$terminals, activeTerminalIndex=$activeTerminalIndex, " +
            "clientStateTerminalIndex=$clientStateTerminalIndex, " +
            "isTerminalChangeEnabled=$isTerminalChangeEnabled, isSingleRestaurant=$isSingleRestaurant)"
}
