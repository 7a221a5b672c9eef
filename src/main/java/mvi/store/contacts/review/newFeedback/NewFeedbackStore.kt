/*
 * Contract for a feedback store: dispatch takes intents, and state exposes the screen state as a
 * flow.
 */
package mvi.store.contacts.review.newFeedback

import feedback.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow

interface NewFeedbackStore {
    sealed interface Intent

    fun dispatch(intent: Intent)

    val state: MutableStateFlow<ScreenState>
}
