package feature.nomenclature.product.store

import app.enums.SplitMode
import scopes.ComponentScope
import feature.nomenclature.product.domain.repository.ProductRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ProductStoreImpl(productRepository: ProductRepository, private val context: ComponentScope) :
    ProductStore, CoroutineScope {
    /**
     * Coroutines launched here follow the lifetime of the component's scope.
     */
    override val coroutineContext: CoroutineContext
        get() = context.coroutineContext
    val repository = productRepository
    val mutableState = MutableStateFlow<ProductStore.State>(ProductStoreDefaults.initial)
    /**
     * This is the same mutable flow, so holders of state can also write to it.
     */
    val state = mutableState

    /**
     * Starts a load of the product in the store's own scope (ProductSelectJob in compiled form);
     * the state shows Loading until the result replaces it.
     */
    fun load(productId: String, apiType: SplitMode) {
        launch {
            mutableState.value = ProductLoadingState
            productLoad(productId, apiType)
        }
    }
}
