package app.auth.components

import app.flow.StateCollector
import app.render.StateRenderer

/**
 * This suspends until the state flow ends or the calling coroutine is cancelled.
 */
internal suspend fun AuthPhonePresenter.collectStoreState() {
    store.state.collect(StateCollector(22, StateRenderer(23, this), this))
}
