/*
 * Store contract for table selection state, with a sealed Intent hierarchy.
 */
package mvi.store.order.inHall.simple

import app.table.selection.TableSelectionState
import mvi.utils.store.Store

interface InHallSimpleStore : Store<TableSelectionState, InHallSimpleStore.Intent, Unit> {
    sealed interface Intent
}
