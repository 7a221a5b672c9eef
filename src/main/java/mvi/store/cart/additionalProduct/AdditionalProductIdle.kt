package mvi.store.cart.additionalProduct

/**
 * Nothing loaded yet; the section stays hidden.
 */
data object AdditionalProductIdle : AdditionalProductStore.State
