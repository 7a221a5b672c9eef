package mvi.store.cart.promo

/**
 * The promo code was applied to the cart.
 */
data object PromoActivatedEffect : CartPromoStore.Effect
