/*
 * Feedbacks failure state with the error message; toString labels it Error.
 */
package mvi.store.contacts.review.feedbacks

data class FeedbacksError(val message: String) : FeedbacksStore.State {
    override fun toString(): String = "Error(message=$message)"
}
