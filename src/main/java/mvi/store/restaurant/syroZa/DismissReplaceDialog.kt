package mvi.store.restaurant.syroZa

/**
 * The user declined to replace the discount item in the cart.
 */
data object DismissReplaceDialog : SyroZaStore.Intent
