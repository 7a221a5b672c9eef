/*
 * Component that holds the current table state, which starts as a selected TableSelect. A store is
 * built lazily, and InHallStoreStateCollector copies its state into this component. A child slot
 * with ElleVanSelectComponentImpl is opened by onConfirm and dismissed by onBack. The child calls
 * onBack once a table is picked.
 */
package app.table

import data.store.StateHolder
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanSelectComponent
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanComponent
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import kotlinx.coroutines.launch

class ElleVanComponentImpl(
    componentContext: ComponentContext,
): StatefulComponent<TableBase>(componentContext, TableSelect(text = "Text", tableSelected = true)), ElleVanComponent {

    /**
     * Built on first access; the coroutine launched in init reads it first, so the store is
     * created once that coroutine runs.
     */
    val storeLazy = lazy { ElleVanStoreInternal(dependencyProvider = this).store }
    private val eventSubject = SlotNavigation<EventKey>()

    // The section's slot: the table list, closed again once a table is chosen.
    private val stateFlow: Value<ChildSlot<*, ElleVanSelectComponent>> = childSlot(source = eventSubject, serializer = null, handleBackButton = true) { _, context ->
        ElleVanSelectComponentImpl(context, onSelected = ::onBack)
    }

    init {
        scope.launch { InHallStoreStateCollector(this@ElleVanComponentImpl).collect() }
    }

    override val selectedTable: Value<ChildSlot<*, ElleVanSelectComponent>>
        get() = stateFlow

    override fun profileState(): StateHolder<TableBase> = state

    /**
     * Replaces the whole state with the given value rather than merging into it.
     */
    fun emitToSelectedTable(table: TableBase) = updateState { table }

    /**
     * Also given to the child as onSelected, so choosing a table closes the slot.
     */
    override fun onBack() {
        eventSubject.dismiss()
    }

    /**
     * Confirm opens the table list under key 2; back closes it.
     */
    override fun onConfirm() {
        eventSubject.activate(EventKey(2))
    }
}
