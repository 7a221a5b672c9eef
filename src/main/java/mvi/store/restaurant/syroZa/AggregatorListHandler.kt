package mvi.store.restaurant.syroZa

/**
 * Restarts the timer loop with the items shown.
 */
data object AggregatorListHandler : SyroZaStore.Intent
