/*
 * Turns a favorites-store state and a cart-store state into the favorites screen's model. Loaded
 * favorites become product cards, each matched to a cart line by product id to get its count, its
 * removed flag and its price text. Error and loading states map straight to their own models. The
 * mapper is itself a suspend function of the two states, and it reads the component only for its
 * localization.
 */
package arora.multiplatform.components.application.cabinet.components.favorites

import app.cart4.CartProduct
import app.favorites.Product
import feature.nomenclature.api.Option
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.user.favorites.FavoritesErrorState
import mvi.store.user.favorites.FavoritesLoadedState
import mvi.store.user.favorites.FavoritesLoadingState
import mvi.store.user.favorites.FavoritesStore
import nomenclature.constructor.DefaultDetailProduct

/**
 * Joins the favorites state with the cart state into the model the favorites screen shows: each
 * favorite with its count in the cart.
 */
class FavoritesStateMapper(
    private val component: DefaultUserFavoritesComponent,
) : suspend (FavoritesStore.State, CartStore.State) -> UserFavoritesComponent.Model {

    /**
     * Rebuilds the whole list on each call and keeps nothing between calls, so the result depends
     * only on the two states passed in.
     */
    override suspend fun invoke(
        favoritesState: FavoritesStore.State,
        cartState: CartStore.State,
    ): UserFavoritesComponent.Model =
                when (favoritesState) {
                    is FavoritesLoadedState -> {
                        // Cart states other than CartData hold no lines, so every favorite then
                        // shows a count of 0 and is not marked removed.
                        val products = (cartState as? CartData)?.products ?: emptyList()
                        FavoritesData(
                            favoritesState.products.mapTo(ArrayList()) { item ->
                                // The favorites repository maps each product with ProductDto.toModel.
                                val favorite = item as DefaultDetailProduct
                                // The first cart line with this favorite's id is used; with no
                                // match the count is 0 and removed is false.
                                val cartProduct = products.firstOrNull { (it as CartProduct).productId == favorite.id } as CartProduct?
                                val count = cartProduct?.count ?: 0
                                // A price of 0.0 falls back to the price of the first entry of the
                                // first option list. For example, options whose first list starts
                                // with an Option priced 350.0 give 350.0. No options, or a first
                                // entry that is not an Option, leaves 0.0.
                                val price = if (favorite.price == 0.0) {
                                    ((favorite.options.values.firstOrNull() as? List<*>)
                                        ?.firstOrNull() as? Option)?.price() ?: 0.0
                                } else {
                                    favorite.price
                                }
                                // The price text shows the line total while the product is in the
                                // cart: a count of 3 at 120.0 formats 360.0. A count of 0 formats
                                // the unit price.
                                Product(
                                    id = favorite.id,
                                    // The small image, as the menu's product cards show it.
                                    image = "${favorite.imageSmall.domain}${favorite.imageSmall.path}",
                                    title = favorite.name,
                                    composition = favorite.description ?: "",
                                    price = price,
                                    priceString = component.localization.translations
                                        .formatPriceSuffixed(if (count == 0) price else count * price),
                                    quantity = count,
                                    apiType = favorite.apiType.ordinal,
                                    customizable = favorite.options.isNotEmpty(),
                                    removed = cartProduct?.removed ?: false,
                                )
                            }
                        )
                    }

                    is FavoritesErrorState -> FavoritesError(favoritesState.message)
                    FavoritesLoadingState -> FavoritesLoading
                }
}
