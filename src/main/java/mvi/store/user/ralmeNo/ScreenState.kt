package mvi.store.user.ralmeNo

/**
 * The store's refresh request, its one intent; the compiled refresh block matches it against
 * itself before it starts the load.
 */
data object ScreenState : RalmeNoStore.Intent
