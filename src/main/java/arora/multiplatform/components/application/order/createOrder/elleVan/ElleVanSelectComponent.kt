/*
 * Child for choosing a table: selectTable takes a table number and selectedTable exposes the
 * labels.
 */
package arora.multiplatform.components.application.order.createOrder.elleVan

import data.store.StateHolder
import app.table.ElleVanSelectLocalization

interface ElleVanSelectComponent {

    val selectedTable : ElleVanSelectLocalization

    fun selectTable(number : Int)

    fun profileState() : StateHolder<*>

}
