package mvi.store.restaurant.syroZa

/**
 * Loads the discounts again.
 */
data object Reload : SyroZaStore.Intent
