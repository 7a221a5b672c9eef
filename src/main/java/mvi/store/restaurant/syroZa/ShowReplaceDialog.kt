package mvi.store.restaurant.syroZa

/**
 * The screen asks the user whether to replace the discount item in the cart.
 */
data object ShowReplaceDialog : SyroZaStore.Effect
