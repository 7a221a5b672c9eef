package mvi.store.cart.giftMultiple

/** Nothing loaded yet: the state the store starts in. */
data object InitialState : GiftMultipleStore.State
