package mvi.store.cart.recommendations

/**
 * Initial state and the state while recommendations load.
 */
data object RecommendationsLoading : RecommendationsStore.State
