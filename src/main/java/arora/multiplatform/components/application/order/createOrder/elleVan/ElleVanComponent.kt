package arora.multiplatform.components.application.order.createOrder.elleVan

import data.store.StateHolder

/**
 * Table choice for in-hall orders, with back and confirm navigation.
 */
interface ElleVanComponent {

    fun getSelectedTable() : StateHolder<*>

    fun profileState() : StateHolder<*>

    fun onBack()

    fun onConfirm()

}
