package nomenclature.productscontainingproduct

import A7.b_2

import arora.multiplatform.components.application.menu.productDetails.productsContainingProduct.ProductsContainingProductComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen

import com.arkivanov.decompose.ComponentContext

import feature.application.localization.api.LocalizationProvider

import kotlinx.coroutines.launch

import coroutines.createLifecycleScope

import mvi.store.nomenclature.productsContainingProduct.GetProducts
import mvi.store.nomenclature.productsContainingProduct.ProductsContainingProductStore

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import presenter.PresenterProductsContainingProduct

import statehandler.ProductsContainingProductStateHandler

class ProductsContainingProductDefaultComponent(
    private val componentContext: ComponentContext,
    val containingProductId: String
) : ProductsContainingProductComponent,
    ComponentContext by componentContext, KoinComponent {

    /**
     * Resolved lazily from Koin on first use, not at construction.
     */
    private val productsStore: ProductsContainingProductStore by inject()
    private val localization: LocalizationProvider by inject()

    /**
     * Starts in the Initial state until the first products result reaches the presenter.
     */
    private val stateFlow = b_2.e(Initial)

    override val outputFlow = stateFlow

    init {
        // Both coroutines live in the lifecycle scope, so they stop when the component is
        // destroyed.
        val scope = createLifecycleScope()
        scope.launch {
            val stateHandler = ProductsContainingProductStateHandler(this@ProductsContainingProductDefaultComponent)
            // Collection is launched before the fetch is dispatched, though their relative start
            // order is left to the dispatcher.
            productsStore.state.collect(
                PresenterProductsContainingProduct(
                    stateHandler,
                    productsContainingProductDefaultComponent = this@ProductsContainingProductDefaultComponent
                )
            )
        }

        scope.launch {
            productsStore.dispatch(GetProducts(containingProductId))
        }
    }

    /**
     * Navigation goes through the global hub rather than this component's context.
     */
    fun navigateToProduct(apiType: Int, productId: String) {
        NavigationHub.navigate(ProductScreen(apiType, productId))
    }
}
