package arora.multiplatform.components.application.contacts.ourRestaurants

import basestore.EmptyState
import basestore.ErrorState
import basestore.StoreState
import basestore.SuccessState
import restaurant.collect.ScreenState

/**
 * The screen's model for a state of the our-restaurants store: loading until it has loaded, its
 * message on failure, else the restaurants in the order loaded.
 */
internal fun StoreState<ScreenState>.toOurRestaurantsModel(): OurRestaurantsComponent.Model = when (this) {
    EmptyState -> LoadingModel
    is ErrorState -> OurRestaurantsErrorModel(message)
    is SuccessState -> OurRestaurantsData(ArrayList(data.restaurants))
}
