package store.base

import mvi.utils.store.State

/**
 * The state a store holds before its first load: no data yet, so getData() is null.
 */
object InitialStateProvider : State
