/*
 * Fetches feedback subjects from the store's repository on the IO dispatcher and writes the
 * outcome into the store's mutableState: an ErrorResult becomes FeedbacksSubjectsError with its
 * message, a SuccessResult becomes FeedbacksSubjectsData.
 */
package mvi.store.contacts.review.feedbacksSubjects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

suspend fun loadFeedbacksSubjects(store: FeedbacksSubjectsStoreImpl) {
    val state = when (val data =
        withContext(Dispatchers.IO) { store.repository.getFeedbackSubjects() }) {
        is ErrorResult -> FeedbacksSubjectsError(data.message)
        is SuccessResult -> FeedbacksSubjectsData(data.data)
    }
    store.mutableState.update { FeedbacksSubjectsLoading }
    store.mutableState.update { state }
}
