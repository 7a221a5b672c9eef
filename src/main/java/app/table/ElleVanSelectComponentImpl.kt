/*
 * Table list component whose state starts at ElleVanSelectDefaults. That state then follows its
 * own lazily built store through ElleVanSelectStateCollector, launched at init. Choosing a table
 * dispatches ChangeTable to that store and then calls onSelected, which the parent uses to close
 * this slot.
 */
package app.table

import data.store.StateHolder
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanSelectComponent
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import kotlinx.coroutines.launch
import mvi.store.order.inHall.simple.ChangeTable

class ElleVanSelectComponentImpl(
    componentContext: ComponentContext,
    private val onSelected: () -> Unit,
) : StatefulComponent<ElleVanUiState>(
    componentContext = componentContext,
    initialState = ElleVanSelectDefaults
),
    ElleVanSelectComponent {
    val storeLazy = lazy { ElleVanStoreInternal(dependencyProvider = this).store }

    override val selectedTable: ElleVanSelectLocalization = ElleVanSelectLocalization(
        title = strings.inHall.part3,
        buttonLabel = strings.inHall.part4
    )

    init {
        scope.launch { ElleVanSelectStateCollector(this@ElleVanSelectComponentImpl).collect() }
    }

    override fun selectTable(number: Int) {
        // The number is shifted by one, so selectTable(0) dispatches ChangeTable(1).
        storeLazy.value.dispatch(ChangeTable(number + 1))
        onSelected()
    }

    override fun profileState(): StateHolder<ElleVanUiState> = state

    fun emitToTableOptions(options: ElleVanUiState) = updateState { options }
}
