/*
 * Contract for a product list screen: exposes state, opens a product by id, adds, removes or views
 * items, and starts store observation; each Model carries RalmeNoData.
 */
package arora.multiplatform.components.application.cabinet.components.ralmeNo

import data.store.StateHolder
import app.ralmeNo.RalmeNoItem

interface RalmeNoComponent{

    val stateFlow : StateHolder<*>
    fun openProduct(id: Int, productId: String)
    fun addToCart(product: RalmeNoItem)
    fun observeStore()
    fun viewProduct(product: RalmeNoItem)
    fun removeFromCart(product: RalmeNoItem)

    sealed interface Model {
        val data: RalmeNoData
    }
}
