package mvi.store.contacts.review.feedbacksSubjects

/** Subjects are not loaded yet or are loading; the store starts here. */
data object FeedbacksSubjectsLoading : FeedbacksSubjectsStore.State
