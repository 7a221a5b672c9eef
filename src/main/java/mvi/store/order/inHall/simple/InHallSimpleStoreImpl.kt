/*
 * Holds table selection state and turns a table change into a repository call. Construction starts
 * a collector on the store's own scope. Each ChangeTable intent launches a coroutine that goes
 * through OnChangeTableCoroutine back into onChangeTable.
 */
package mvi.store.order.inHall.simple

import result.ErrorResult
import result.SuccessResult
import basestore.StoreHandle
import app.table.selection.TableSelectionState
import basestore.SuccessState
import feature.clientstate.domain.repository.ClientStateRepository
import app.table.selection.TableStateCollector
import kotlinx.coroutines.launch
import mvi.store.clientState.CartClearedSignal
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

class InHallSimpleStoreImpl(
    val restaurantStore: RestaurantStore,
    val clientStateStore: ClientStateStore,
    private val clientStateRepository: ClientStateRepository,
) : StoreHandle<TableSelectionState, InHallSimpleStore.Intent, Unit>(), InHallSimpleStore {
    private val scope = createScope()

    init {
        scope.launch {
            TableStateCollector(store = this@InHallSimpleStoreImpl).collect()
        }
    }

    suspend fun onChangeTable(tableNumber: Int) {
        // Nothing happens unless state is a success. The terminal id then comes from its data, and
        // a missing id ends the call after a log line.
        if (state.value is SuccessState<*>) {
            val tableId = state.value.successOrNull()?.data?.terminalId

            if (tableId == null) {
                println("Error, no terminal id for inHall table change")
                return
            }

            when (
                val result =
                    clientStateRepository.setTableNumber(
                        terminalId = tableId,
                        tableNumber = tableNumber,
                    )
            ) {
                is ErrorResult -> {
                    println("onChangeTable result is error: ${result.message}")
                }

                is SuccessResult<*> -> {
                    // Only a successful table change tells the client state store that the cart
                    // was cleared; errors are only logged.
                    clientStateStore.dispatch(CartClearedSignal)
                    println("onChangeTable result is success")
                }
            }
        }
    }

    override fun handleIntent(intent: InHallSimpleStore.Intent) {
        when (intent) {
            is ChangeTable ->
                scope.launch {
                    // Each intent gets its own coroutine, so handleIntent returns at once and
                    // several changes may run concurrently.
                    OnChangeTableCoroutine(store = this@InHallSimpleStoreImpl, intent = intent).run()
                }
        }
    }
}
