/*
 * Feedbacks store contract: a mutable state flow and dispatch of GetFeedbacksIntent.
 */
package mvi.store.contacts.review.feedbacks

import kotlinx.coroutines.flow.MutableStateFlow

interface FeedbacksStore {
    interface State
    interface Intent
    val state: MutableStateFlow<State>
    fun dispatch(intent: GetFeedbacksIntent)
}
