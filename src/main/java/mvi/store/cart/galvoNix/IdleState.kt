package mvi.store.cart.galvoNix

/**
 * No ranged gifts to show: nothing loaded yet, a failed load or an empty gift list.
 */
data object IdleState : GalvoNixStore.State
