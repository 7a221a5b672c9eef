package mvi.store.contacts.review.feedbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

suspend fun loadFeedbacks(store: FeedbacksStoreImpl, restaurantId: Int) {
    // The fetch runs on the IO dispatcher; a failure becomes FeedbacksError and is never thrown.
    val state = when (val data =
        withContext(Dispatchers.IO) { store.repository.getFeedbacks(restaurantId) }) {
        is ErrorResult -> FeedbacksError(data.message)
        is SuccessResult -> FeedbacksData(data.data.count, data.data.items)
    }
    // The state is written once, after the fetch, so no loading state appears in between.
    store.mutableState.update { state }
}
