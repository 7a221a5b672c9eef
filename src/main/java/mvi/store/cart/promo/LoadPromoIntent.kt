package mvi.store.cart.promo

/**
 * Loads the promo code state of the cart again.
 */
data object LoadPromoIntent : CartPromoStore.Intent
