package mvi.store.restaurant.syroZa

/**
 * The cart was refreshed, so the replace question is closed.
 */
data object HideReplaceDialog : SyroZaStore.Effect
