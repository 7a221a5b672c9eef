package mvi.store.cart.recommendations

/** Nothing loaded yet: the state the store starts in, until refresh is called. */
data object InitialState : RecommendationsStore.State
