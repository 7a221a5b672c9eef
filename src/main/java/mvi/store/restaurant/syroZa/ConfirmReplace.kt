package mvi.store.restaurant.syroZa

/**
 * The user agreed to replace the discount item in the cart with the chosen one.
 */
data object ConfirmReplace : SyroZaStore.Intent
