/*
 * Store contract: intents enter through dispatch, while state and one-off effects are exposed as
 * flows.
 */
package mvi.utils.platform

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface PlatformStore {
    val state: MutableStateFlow<*>

    val effects: MutableSharedFlow<Effect>

    fun dispatch(intent: Intent)

    interface Intent
    interface Effect
}
