/*
 * Turns the additional product store state and the client state into the section's UI model. Idle,
 * an empty product list and any unlisted state hide the section, and an error becomes ErrorState
 * with its message. For loaded products, each product's quantity is summed from the client cart.
 * Its prices, count label and free-quantity hints then follow from that quantity compared with the
 * product's free allowance.
 */
package arora.multiplatform.components.application.cart.additionalProduct

import app.cart.additionalproduct.AdditionalProduct
import app.additionalproduct2.AdditionalProduct as LoadedAdditionalProduct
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

/**
 * Reads localization through the component on every map call, so the component's localization
 * dependency must resolve.
 */
class AdditionalProductStateMapper(
    private val component: DefaultAdditionalProductComponent
) {
    fun map(
        state: AdditionalProductStore.State,
        clientState: ClientStateStore.State
    ): Any {
        return when (state) {
            AdditionalProductIdle -> {
                AdditionalProductHide.instance
            }
            
            is ProductsLoadedState -> {
                if (state.products.isEmpty()) {
                    AdditionalProductHide.instance
                } else {
                    val sectionTitle = with(component) { localization.translations.cart.additionalProductTitle }
                    val chooseButton = with(component) { localization.translations.cart.chooseButton }
                    
                    // Each product is built in the order the store lists them.
                    val products = state.products.map { loaded ->
                        val product = loaded as LoadedAdditionalProduct
                        // Adds up the counts of every cart line that is an additional product with
                        // this product id, so several lines for one product are summed. When there
                        // is no client data, the count is 0.
                        val countInCart = when (clientState) {
                            is ClientStateData -> {
                                clientState.clientState.cart.content
                                    .filter { it.cartItemType == GiftType.ADDITIONAL_PRODUCT }
                                    .filter { it.productId == product.id }
                                    .sumOf { it.count }
                            }
                            is ClientStateError, Idle.IDLE, Loading.LOADING -> 0
                            // ClientStateStore.State is not sealed.
                            else -> 0
                        }
                        
                        // The full price is charged only once the cart holds more than the free
                        // allowance. For example, with freeCount 2, three in the cart gives
                        // product.price, while two in the cart gives 0.0.
                        val totalPrice = component.localization.translations.formatPriceSuffixed(
                            if (countInCart > product.freeCount) product.price else 0.0
                        )
                        
                        // The original price is struck through while free units remain. With
                        // freeCount 2, a count of 1 shows it, and a count of 2 gives null.
                        val price = if (countInCart < product.freeCount) {
                            with(component) { localization.translations.formatPriceSuffixed(product.price) }
                        } else null
                        
                        // The count label is set only for products already in the cart. At 0 it is
                        // null.
                        val paidCountLabel = if (countInCart > 0) {
                            with(component) { localization.translations.cart.formatCount(countInCart) }
                        } else null
                        
                        // The number of remaining free units replaces %QUANTITY. For example,
                        // freeCount 3 and count 1 gives 2. The hint is null once the allowance is
                        // used up or the product has none.
                        val freeHint = if (product.freeCount > 0 && countInCart < product.freeCount) {
                            with(component) {
                                localization.translations.cartAdditionalProducts.hasMoreFree
                                    .replace("%QUANTITY", (product.freeCount - countInCart).toString())
                            }
                        } else null
                        
                        // Shown once the whole allowance is in the cart. For example, freeCount 2
                        // with a count of 2 or more falls in 1..count. A freeCount of 0 never
                        // matches, because the range starts at 1. %QUANTITY gets the formatted
                        // free count.
                        val freeHintExtra = if (product.freeCount in 1..countInCart) {
                            with(component) {
                                localization.translations.cartAdditionalProducts.addedFree
                                    .replace("%QUANTITY", localization.translations.cart.formatCount(product.freeCount).toString())
                            }
                        } else null
                        
                        // inCart mirrors count > 0. price carries the payable total, and
                        // strikeThroughPrice holds the original price or null.
                        AdditionalProduct(
                            id = product.id,
                            name = product.name,
                            price = totalPrice,
                            strikeThroughPrice = price,
                            image = product.image.webpUrl(),
                            count = countInCart,
                            countString = paidCountLabel,
                            inCart = countInCart > 0,
                            freeCount = product.freeCount,
                            moreFreeCountString = freeHint,
                            freeAddedCountString = freeHintExtra
                        )
                    }
                    
                    // loading is always false for a mapped list.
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

            // AdditionalProductStore.State is not sealed; anything else hides the section.
            else -> AdditionalProductHide.instance
        }
    }
}
