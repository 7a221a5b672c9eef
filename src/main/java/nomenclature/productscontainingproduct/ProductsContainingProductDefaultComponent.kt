/*
 * Connects a decompose component to a Koin-injected store that loads the products containing a
 * given product. On creation it starts two coroutines in a lifecycle-created scope. One turns each
 * store state, together with the current translations, into a RecipeStatus published through
 * outputFlow. The other dispatches GetProducts for containingProductId. Going to a chosen product
 * is done through the global NavigationHub.
 */
package nomenclature.productscontainingproduct

import arora.multiplatform.components.application.menu.productDetails.productsContainingProduct.ProductsContainingProductComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue

import feature.application.localization.api.LocalizationProvider

import kotlinx.coroutines.launch

import coroutines.createLifecycleScope

import mvi.store.nomenclature.productsContainingProduct.GetProducts
import mvi.store.nomenclature.productsContainingProduct.ProductsContainingProductStore

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProductsContainingProductDefaultComponent(
    private val componentContext: ComponentContext,
    val containingProductId: String
) : ProductsContainingProductComponent,
    ComponentContext by componentContext, KoinComponent {

    /**
     * Both dependencies are resolved lazily by Koin on first access, and that first access happens
     * inside init.
     */
    private val productsStore: ProductsContainingProductStore by inject()
    private val localization: LocalizationProvider by inject()

    /**
     * Starts as Initial, so observers have a value before the store emits anything.
     */
    private val stateFlow = MutableValue<RecipeStatus>(Initial)

    override val outputFlow = stateFlow

    init {
        val scope = createLifecycleScope()
        scope.launch {
            // Translations are read again on every emission, so each mapped state uses whatever
            // text the provider holds at that moment.
            productsStore.state.collect { state ->
                stateFlow.value = state.toRecipeStatus(localization.translations)
            }
        }

        scope.launch {
            // The request is sent only once, when the component is built.
            productsStore.dispatch(GetProducts(containingProductId))
        }
    }

    fun navigateToProduct(apiType: Int, productId: String) {
        NavigationHub.navigate(ProductScreen(apiType, productId))
    }
}
