package mvi.store.cart

/**
 * A product was added to the cart.
 */
data object CartAddRequested : CartStore.Effect
