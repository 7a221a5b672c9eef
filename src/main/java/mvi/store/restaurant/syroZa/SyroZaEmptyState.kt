package mvi.store.restaurant.syroZa

/**
 * The aggregator answered with no discounts.
 */
data object SyroZaEmptyState : SyroZaStore.State
