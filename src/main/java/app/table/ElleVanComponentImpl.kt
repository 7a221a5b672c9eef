package app.table

import androidx.media3.common.audio.l
import data.store.StateHolder
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanComponent
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import kotlinx.coroutines.launch

class ElleVanComponentImpl(
    componentContext: ComponentContext,
): StatefulComponent<TableBase>(componentContext, TableSelect(text = "Text", tableSelected = true)), ElleVanComponent {

    /**
     * The store is created on first access, which happens when the collector starts in init.
     */
    val storeLazy = lazy { ElleVanStoreInternal(dependencyProvider = this).store }
    private val eventSubject = EventChannel()

    private val stateFlow: StateHolder<TableBase> = l(this, eventSubject) { state -> state }

    init {
        // Collection runs in the component scope, so it stops when that scope ends.
        scope.launch { InHallStoreStateCollector(this@ElleVanComponentImpl).collect() }
    }

    override val selectedTable: StateHolder<TableBase>
        get() = stateFlow

    override fun onBack() {
        eventSubject.dispatch(EventKey.Default) { it.launchEvent() }
    }

    /**
     * Confirm goes through the event channel under key 2, separate from back's default key.
     */
    override fun onConfirm() {
        eventSubject.dispatch(EventKey(2)) { it.onConfirm() }
    }
}
