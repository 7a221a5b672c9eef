/*
 * Contract for the cart's additional products section: a state holder of Model plus actions on
 * single products. A Model's data gives the shown content as a ShowState, and a ShowState returns
 * itself.
 */
package arora.multiplatform.components.application.cart.additionalProduct

import app.cart.additionalproduct.AdditionalProduct
import data.store.StateHolder

interface AdditionalProductComponent {
    val state: StateHolder<Model>
    fun addProduct(product: AdditionalProduct)
    
    fun observeStores()
    
    fun openProduct(product: AdditionalProduct)
    
    fun decreaseQuantity(product: AdditionalProduct)
    
    fun increaseQuantity(product: AdditionalProduct)
    
    interface Model {
        val data: ShowState
    }
}
