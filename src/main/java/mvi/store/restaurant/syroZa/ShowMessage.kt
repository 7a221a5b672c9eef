package mvi.store.restaurant.syroZa

/**
 * The discount item was added to the cart; the screen tells the user.
 */
data object ShowMessage : SyroZaStore.Effect
