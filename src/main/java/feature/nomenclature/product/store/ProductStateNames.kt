package feature.nomenclature.product.store

/**
 * The product states under the names the screens read them by.
 */
typealias ProductLoadedState = ProductData

typealias ProductError = ProductErrorState

typealias ProductLoading = ProductLoadingState

typealias ProductEmpty = ProductInitialState
