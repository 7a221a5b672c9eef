package mvi.store.contacts.review.feedbacksSubjects

data class FeedbacksSubjectsData(val feedbacksSubjects: List<FeedbackSubject>) : FeedbacksSubjectsStore.State {
    /**
     * Prints as "Data(...)" to match the other stores' data states.
     */
    override fun toString(): String = "Data(feedbacksSubjects=$feedbacksSubjects)"
}
