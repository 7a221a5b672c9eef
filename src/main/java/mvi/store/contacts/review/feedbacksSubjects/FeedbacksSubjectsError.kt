/*
 * Subjects failure state with the error message; toString labels it Error.
 */
package mvi.store.contacts.review.feedbacksSubjects

data class FeedbacksSubjectsError(val message: String) : FeedbacksSubjectsStore.State {
    override fun toString(): String = "Error(message=$message)"
}
