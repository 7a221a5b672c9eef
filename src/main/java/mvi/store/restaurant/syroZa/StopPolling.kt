package mvi.store.restaurant.syroZa

/**
 * Stops the one-second timer loop.
 */
data object StopPolling : SyroZaStore.Intent
