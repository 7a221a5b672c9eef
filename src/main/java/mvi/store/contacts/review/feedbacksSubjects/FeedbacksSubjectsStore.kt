/*
 * Subjects store contract: a mutable state flow and a parameterless load trigger.
 */
package mvi.store.contacts.review.feedbacksSubjects

import kotlinx.coroutines.flow.MutableStateFlow

interface FeedbacksSubjectsStore {
    interface State
    interface Intent
    val state: MutableStateFlow<State>
    fun load()
}
