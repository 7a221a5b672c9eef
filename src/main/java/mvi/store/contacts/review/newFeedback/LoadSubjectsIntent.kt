package mvi.store.contacts.review.newFeedback

/**
 * Loads what the new feedback form offers to choose from (its cities).
 */
data object LoadSubjectsIntent : NewFeedbackStore.Intent
