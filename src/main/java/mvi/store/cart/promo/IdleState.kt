package mvi.store.cart.promo

/**
 * The promo store's state before any intent has arrived.
 */
data object IdleState : CartPromoStore.State
