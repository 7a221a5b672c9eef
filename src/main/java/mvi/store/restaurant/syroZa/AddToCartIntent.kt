package mvi.store.restaurant.syroZa

/**
 * Adds an aggregator discount item to the cart.
 */
typealias AddToCartIntent = AddToCart
