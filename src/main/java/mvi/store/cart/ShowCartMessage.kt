package mvi.store.cart

/**
 * The server asks to show its cart dialog instead of changing the cart.
 */
data object ShowCartMessage : CartStore.Effect
