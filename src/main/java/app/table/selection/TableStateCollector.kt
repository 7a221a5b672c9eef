/*
 * Keeps the store's mutable state in step with the selected restaurant and the client's order
 * settings. combine reruns the lambda whenever either state flow emits, once both have emitted.
 * Each run replaces the whole state: disabled for orders that are not in hall, enabled with no
 * terminal while no hall is selected, an error when the hall's terminal is missing, and full table
 * data otherwise. collect suspends until both flows complete or the caller is cancelled.
 */
package app.table.selection

import app.order3.FulfillmentType
import basestore.ErrorState
import basestore.SuccessState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import mvi.store.clientState.ClientStateData
import mvi.store.order.inHall.simple.InHallSimpleStoreImpl
import mvi.store.restaurant.selectedRestaurant.DataState

class TableStateCollector(
    private val store: InHallSimpleStoreImpl,
) {
    suspend fun collect() {
        combine(
            store.restaurantStore.state,
            store.clientStateStore.state,
        ) { selectedRestaurantState, clientState ->
            if (selectedRestaurantState !is DataState) {
                return@combine
            }
            if (clientState !is ClientStateData) {
                return@combine
            }
            if (clientState.clientState.orderType != FulfillmentType.IN_HALL) {
                // update ignores the previous value here and in every branch below, replacing it
                // outright.
                store.mutableState.update {
                    SuccessState(
                        data = TableSelectionState(
                            terminalId = "",
                            enabled = false,
                        ),
                    )
                }
                return@combine
            }

            val inHall = clientState.clientState.selectedInHall ?: run {
                store.mutableState.update {
                    SuccessState(
                        data = TableSelectionState(
                            terminalId = "",
                            enabled = true,
                        ),
                    )
                }
                return@combine
            }

            // A null restaurant, a null terminal list or no id match all give null and lead to the
            // error below.
            val terminal = selectedRestaurantState
                .selectedRestaurant
                ?.terminals
                ?.firstOrNull { it.id == inHall.terminalId }

            if (terminal == null) {
                store.mutableState.update {
                    ErrorState(
                        message = "Selected terminal not found",
                    )
                }
                return@combine
            }

            val hallTables = terminal.inHallSetting.hallTablesNumber
            // Selection is offered only when there is more than one table: 1 gives false, 3 gives
            // true.
            val isTableSelectable = hallTables > 1
            // The same table number fills activeTable and userSelectedTable, and it counts as
            // chosen by the user only when above 0, so 0 gives false.
            store.mutableState.update {
                SuccessState(
                    data = TableSelectionState(
                        terminalId = terminal.id,
                        enabled = true,
                        isTableSelectable = isTableSelectable,
                        hallTablesNumber = hallTables,
                        activeTable = inHall.tableNumber,
                        userSelectedTable = inHall.tableNumber,
                        isTableSelectedByUser = inHall.tableNumber > 0,
                    ),
                )
            }
        }.collect()
    }
}
