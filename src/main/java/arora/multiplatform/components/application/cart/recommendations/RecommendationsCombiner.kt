/*
 * Turns the latest recommendations-store state and cart state into the component's UI model.
 * Loading and initial states, and a product list that is null or empty, give the hidden model, and
 * an error state gives an error model with the store's message. Otherwise each detail product
 * becomes an item whose counter comes from the matching cart line, with labels and prices
 * formatted through the component's localization provider.
 */
package arora.multiplatform.components.application.cart.recommendations

import app.cart.recommendations.RecommendationItem
import app.cart4.CartProduct
import feature.nomenclature.api.Option
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.recommendations.InitialState
import mvi.store.cart.recommendations.ProductsState
import mvi.store.cart.recommendations.RecommendationsErrorState
import mvi.store.cart.recommendations.RecommendationsLoading
import mvi.store.cart.recommendations.RecommendationsStore
import nomenclature.constructor.DefaultDetailProduct

/**
 * Holds the component only to reach its localization provider; a new instance is built for each
 * combined emission.
 */
internal class RecommendationsCombiner(
    private val component: RecommendationsComponentImpl,
) {

    suspend operator fun invoke(
        productsState: RecommendationsStore.State,
        cartState: CartStore.State,
    ): RecommendationsComponent.Model {
        return when (productsState) {
            // There is no list to show yet, so the section stays hidden.
            RecommendationsLoading, InitialState -> {
                RecommendationsHide.instance
            }
            is ProductsState -> {
                val products = productsState.products

                if (products == null || products.isEmpty()) {
                    RecommendationsHide.instance
                } else {
                    // Only DefaultDetailProduct entries become items; other product kinds are
                    // dropped, so a non-empty list can still give an empty item list.
                    RecommendationsShow(
                        recommendationsList = products!!
                            .filterIsInstance<DefaultDetailProduct>()
                            .map { product ->
                                val cartProduct = (cartState as? CartData)
                                    ?.products
                                    ?.filterIsInstance<CartProduct>()
                                    ?.find { it.productId == product.id }

                                // The counter is the quantity on the cart line with the same
                                // product id. It is 0 when the cart holds no data, when no line
                                // matches, or when the line is marked removed. For example, a line
                                // with count 3 and removed = true gives 0, so counterVisible is
                                // false.
                                val counter = cartProduct
                                    ?.takeIf { it.removed.not() }
                                    ?.count
                                    ?: 0

                                // count is the localized label for the view, while count2 keeps
                                // the raw number that the add, increase and decrease actions start
                                // from.
                                RecommendationItem(
                                    id = product.id,
                                    imagePath = product.imageNormal.webpUrl(),
                                    name = product.name,
                                    price = when (product.price) {
                                        // A zero base price falls back to the price of the first
                                        // option in the first options value. For example, price
                                        // 0.0 with a first list that starts with an option priced
                                        // 250.0 shows 250.0. If that value isn't a list or is
                                        // empty, 0.0 is formatted.
                                        0.0 -> component.localizationProvider.translations.formatPriceSuffixed(
                                            price = (product
                                                .options
                                                .values
                                                .firstOrNull() as? List<*>)
                                                ?.firstOrNull()
                                                ?.let { (it as Option).price() }
                                                ?: 0.0
                                        )

                                        else -> {
                                            component.localizationProvider.translations.formatPriceSuffixed(
                                                price = product.price
                                            )
                                        }
                                    },
                                    count = component.localizationProvider.translations.cart.formatCount(
                                        count = counter
                                    ),
                                    apiType = product.apiType.ordinal,
                                    hasOptions = product.options.isNotEmpty(),
                                    counterVisible = counter > 0,
                                    count2 = counter,
                                )
                            },
                        sectionTitle = component.localizationProvider.translations.cart.recommendationsTitle,
                        loading = false,
                        chooseButton = component.localizationProvider.translations.cart.chooseButton
                    )
                }
            }
            is RecommendationsErrorState -> {
                RecommendationsError(
                    message = productsState.message
                )
            }
        }
    }
}
