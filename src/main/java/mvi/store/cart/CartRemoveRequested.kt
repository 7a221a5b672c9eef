package mvi.store.cart

/**
 * The cart changed on the server; listeners drop what they keep about the change.
 */
data object CartRemoveRequested : CartStore.Effect
