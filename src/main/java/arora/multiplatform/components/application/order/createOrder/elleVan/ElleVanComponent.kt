/*
 * Table selection flow: selectedTable is a Decompose child slot that may hold an
 * ElleVanSelectComponent, with profile state and back and confirm callbacks.
 */
package arora.multiplatform.components.application.order.createOrder.elleVan

import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import data.store.StateHolder

interface ElleVanComponent {

    val selectedTable : Value<ChildSlot<*, ElleVanSelectComponent>>

    fun profileState() : StateHolder<*>

    fun onBack()

    fun onConfirm()

}
