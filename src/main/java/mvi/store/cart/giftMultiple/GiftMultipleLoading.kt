package mvi.store.cart.giftMultiple

/**
 * Set right before each new gifts result.
 */
data object GiftMultipleLoading : GiftMultipleStore.State
