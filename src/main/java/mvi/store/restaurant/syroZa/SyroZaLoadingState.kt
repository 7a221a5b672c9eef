package mvi.store.restaurant.syroZa

/**
 * Discounts are being loaded and none are shown yet.
 */
data object SyroZaLoadingState : SyroZaStore.State
