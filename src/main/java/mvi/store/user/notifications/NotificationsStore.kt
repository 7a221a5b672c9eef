package mvi.store.user.notifications

import kotlinx.coroutines.flow.MutableStateFlow

/** Contains current state and handles intents */
interface NotificationsStore {
    /**
     * Exposed as mutable, so any holder can replace the state directly without going through
     * dispatch.
     */
    val state: MutableStateFlow<State>

    /** Intents to work with */
    sealed interface Intent

    /** States presentation */
    interface State

    /** Handles the given intent */
    fun dispatch(intent: Intent)
}
