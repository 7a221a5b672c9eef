package arora.multiplatform.components.application.cabinet.components.ralmeNo

import data.store.StateHolder
import purchases.TopPurchasedProduct

/**
 * Top purchased products shown together with the current cart contents.
 */
interface RalmeNoComponent{

    val stateFlow : StateHolder<*>
    fun openProduct(id: Int, productId: String)
    fun addToCart(product: TopPurchasedProduct)
    fun observeStore()
    fun viewProduct(product: TopPurchasedProduct)
    fun removeFromCart(product: TopPurchasedProduct)

    /**
     * Each screen state exposes its products through data.
     */
    sealed interface Model {
        val data: RalmeNoData
    }
}
