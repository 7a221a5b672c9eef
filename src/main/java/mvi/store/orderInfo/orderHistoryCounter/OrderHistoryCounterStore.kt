/*
 * Counter store contract, parameterised by Int and Unit, with its own sealed intent family.
 */
package mvi.store.orderInfo.orderHistoryCounter

import mvi.utils.store.Store

interface OrderHistoryCounterStore : Store<Int, OrderHistoryCounterStore.Intent, Unit> {
    sealed interface Intent
}
