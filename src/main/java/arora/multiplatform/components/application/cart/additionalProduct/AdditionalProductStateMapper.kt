package arora.multiplatform.components.application.cart.additionalProduct

import app.cart.additionalproduct.AdditionalProduct
import app.cart4.GiftType
import mvi.store.cart.additionalProduct.AdditionalProductErrorState
import mvi.store.cart.additionalProduct.AdditionalProductIdle
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.additionalProduct.ProductsLoadedState
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateError
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.Idle
import mvi.store.clientState.Loading

class AdditionalProductStateMapper(
    private val component: DefaultAdditionalProductComponent
) {
    /**
     * Idle and an empty product list both hide the section; only a loaded, non-empty list yields
     * ShowState.
     */
    fun map(
        state: AdditionalProductStore.State,
        clientState: ClientStateStore.State
    ): Any {
        return when (state) {
            AdditionalProductIdle -> {
                AdditionalProductHide
            }
            
            is ProductsLoadedState -> {
                if (state.products.isEmpty()) {
                    AdditionalProductHide
                } else {
                    val sectionTitle = with(component) { localization.strings().cart.sectionTitle }
                    val chooseButton = with(component) { localization.strings().cart.chooseButton }
                    
                    // Count in cart sums every additional-product line with this product id;
                    // without client data it counts as 0.
                    val products = state.products.map { product ->
                        val countInCart = when (clientState) {
                            is ClientStateData -> {
                                clientState.clientState.cart.products
                                    .filter { it.cartItemType == GiftType.ADDITIONAL_PRODUCT }
                                    .filter { it.productId == product.id }
                                    .sumOf { it.count }
                            }
                            is ClientStateError, Idle.IDLE, Loading.LOADING -> 0
                        }
                        
                        // The price is charged only beyond the free quota; with freeCount 2,
                        // counts 0 to 2 show zero and 3 shows the full price.
                        val totalPrice = component.localization.strings().formatPriceSuffixed(
                            if (countInCart > product.freeCount) product.price else 0.0
                        )
                        
                        // The unit price shows only while free items remain, so it hides once the
                        // count reaches freeCount.
                        val price = if (countInCart < product.freeCount) {
                            with(component) { localization.strings().formatPriceSuffixed(product.price) }
                        } else null
                        
                        val paidCountLabel = if (countInCart > 0) {
                            with(component) { localization.strings().cart.quantityLabel(countInCart) }
                        } else null
                        
                        // Tells how many free items are left; with freeCount 3 and 1 in cart,
                        // QUANTITY becomes 2.
                        val freeHint = if (product.freeCount > 0 && countInCart < product.freeCount) {
                            with(component) {
                                localization.strings().cartAdditionalProducts.hasMoreFree
                                    .replace("%QUANTITY", (product.freeCount - countInCart).toString())
                            }
                        } else null
                        
                        // Shown once the whole free quota is used; a freeCount of 0 never matches
                        // the range.
                        val freeHintExtra = if (product.freeCount in 1..countInCart) {
                            with(component) {
                                localization.strings().cartAdditionalProducts.addedFree
                                    .replace("%QUANTITY", localization.strings().cart.quantityLabel(product.freeCount).toString())
                            }
                        } else null
                        
                        AdditionalProduct(
                            productId = product.id,
                            name = product.name,
                            freeLabel = totalPrice,
                            priceLabel = price,
                            image = product.image.url(),
                            count = countInCart,
                            countLabel = paidCountLabel,
                            isWithCounter = countInCart > 0,
                            freeCount = product.freeCount,
                            freeHint = freeHint,
                            freeHintExtra = freeHintExtra
                        )
                    }
                    
                    // Loading is cleared here, since the mapping only runs on loaded data.
                    ShowState(
                        chooseButton = chooseButton,
                        sectionTitle = sectionTitle,
                        products = products,
                        loading = false
                    )
                }
            }
            
            is AdditionalProductErrorState -> {
                ErrorState(state.message)
            }
        }
    }
}
