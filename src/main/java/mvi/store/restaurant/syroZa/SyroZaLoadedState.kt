package mvi.store.restaurant.syroZa

/**
 * Discounts are loaded and shown.
 */
typealias SyroZaLoadedState = Enabled
