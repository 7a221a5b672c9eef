package mvi.store.cart.promo

/**
 * Closing the promo input reloads the promo state; the store knows it as LoadPromoIntent.
 */
typealias DismissPromoIntent = LoadPromoIntent
