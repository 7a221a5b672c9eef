package mvi.store.contacts.review.feedbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

suspend fun loadFeedbacks(store: FeedbacksStoreImpl, skip: Int) {
    // The fetch runs on the IO dispatcher; a failure becomes FeedbacksError and is never thrown.
    // A page is 16 feedbacks (GetFeedbacksIntent's fixed count) from the offset skip.
    val state = when (val data =
        withContext(Dispatchers.IO) { store.repository.getFeedbacks("16", skip.toString()) }) {
        is ErrorResult -> FeedbacksError(data.message)
        is SuccessResult -> FeedbacksData(data.data.count, data.data.items)
    }
    // The state is written once, after the fetch, so no loading state appears in between.
    store.mutableState.update { state }
}
