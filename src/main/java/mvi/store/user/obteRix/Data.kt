/*
 * Wraps a loaded ObteRix as the store's successful state.
 */
package mvi.store.user.obteRix

import app.birthday.ObteRix

internal data class Data(val obteRix: ObteRix) : ObteRixStore.State
