/*
 * Carries a load failure message as the ObteRix store's state.
 */
package mvi.store.user.obteRix

internal data class Error(val message: String) : ObteRixStore.State
