/*
 * Turns a product store state plus a cabinet auth state into the screen's ProductState, serving as
 * the combine transform.
 */
package app.product

import app.auth4.AuthState
import feature.nomenclature.product.store.ProductStore

class ProductStateMapper(private val component: ProductDetailsComponent) {

    suspend fun map(productState: ProductStore.State, cabinetState: AuthState) = when (productState) {
        is ProductStore.ProductData -> {
            // Data states reuse the content already held rather than reading productState, so the
            // holder must already hold Content or the cast fails.
            val product = component.stateHolder.value as ProductState.Content

            // Only Authorized sets the flag, while both Unauthorized and Unauthorizing clear it.
            val hasAttachedModifiers = when (cabinetState) {
                is AuthState.Authorized -> true
                AuthState.Unauthorized, AuthState.Unauthorizing -> false
            }

            product.copy(hasAttachedModifiers = hasAttachedModifiers)
        }

        is ProductStore.ProductErrorState ->
            ProductState.ErrorState(productState.message)

        ProductStore.Idle, ProductStore.Loading ->
            ProductState.ProductEmpty
    }
}
