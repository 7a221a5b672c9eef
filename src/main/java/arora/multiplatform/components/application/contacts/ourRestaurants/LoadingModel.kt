package arora.multiplatform.components.application.contacts.ourRestaurants

/**
 * The restaurants are loading; the component starts with it.
 */
data object LoadingModel : OurRestaurantsComponent.Model

/** The name the store-to-model mapping gives to [LoadingModel]. */
typealias OurRestaurantsLoadingModel = LoadingModel
