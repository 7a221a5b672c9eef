package mvi.store.contacts.review.feedbacksSubjects

/** The only intent of the subjects store: load the subjects. */
data object ScreenState : FeedbacksSubjectsStore.Intent
