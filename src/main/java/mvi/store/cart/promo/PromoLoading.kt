package mvi.store.cart.promo

/**
 * Set right before each new promo result.
 */
data object PromoLoading : CartPromoStore.State
