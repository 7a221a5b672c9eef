/*
 * Subjects success state wrapping the loaded FeedbacksSubject list; toString labels it Data.
 */
package mvi.store.contacts.review.feedbacksSubjects

import app.feedback2.FeedbacksSubject

data class FeedbacksSubjectsData(val feedbacksSubjects: List<FeedbacksSubject>) : FeedbacksSubjectsStore.State {
    override fun toString(): String = "Data(feedbacksSubjects=$feedbacksSubjects)"
}
