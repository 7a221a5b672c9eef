package arora.multiplatform.components.restaurantSelect

/*
 * Other names the screens give to the models of this component: the list of restaurants is [Data],
 * the failure is [Error], loading is [LoadingState].
 */

typealias RestaurantSelectContent = Data

typealias Loaded = Data

typealias ErrorState = Error

typealias Failed = Error

typealias Loading = LoadingState

/** The model clearSearch sets while the list is requested again. */
typealias RestaurantSelectOutput = LoadingState
