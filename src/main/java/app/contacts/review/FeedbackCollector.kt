/*
 * Merges the new-feedback store and the subjects store into one FeedbackState and writes each
 * result to the component's state. combine waits until both flows have emitted at least once, then
 * re-runs the mapping whenever either flow emits. The when branches run in priority order, so a
 * sent form is shown as submitted even while subjects are still loading or failed. collect is an
 * extension on CoroutineScope, so it must be called inside a scope, and it suspends for as long as
 * the flows keep emitting.
 */
package app.contacts.review

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class FeedbackCollector(val owner: DefaultNewReviewComponent) {
    suspend fun CoroutineScope.collect() {
        val owner = owner
        val newFeedbackFlow = owner.newFeedbackStore.state
        val subjectsFlow = owner.feedbacksSubjectsStore.state
        // Each emission rebuilds the state from the latest value of both flows; for example, if
        // the form was not sent and subjects.loading is true, the result is LoadingState no matter
        // what the form fields hold.
        newFeedbackFlow
            .combine(subjectsFlow) { newFeedbackState, subjectsState ->
                when {
                    // This is checked first, so a sent form wins over every loading or error flag
                    // and keeps only the rated flag.
                    newFeedbackState.sended -> {
                        FeedbackSubmittedState(newFeedbackState.rated)
                    }
                    // A loading form button has priority over the subjects store, so a failed
                    // subjects load is not shown while a submit is in progress.
                    newFeedbackState.buttonsState == DefaultState.Loading -> {
                        LoadingState
                    }
                    subjectsState.loading -> {
                        LoadingState
                    }
                    // Reached only when the form is neither sent nor loading and subjects are not
                    // loading.
                    subjectsState.error -> {
                        ErrorState(subjectsState.errorMessage)
                    }
                    else -> {
                        // Form fields come from the new-feedback state, while baseUrl, caption,
                        // themes and cities come from the subjects state.
                        FeedbackData(
                            rating = newFeedbackState.rate,
                            name = newFeedbackState.name,
                            phone = newFeedbackState.phoneNumber,
                            email = newFeedbackState.email,
                            address = newFeedbackState.address,
                            selectedCity = newFeedbackState.selectedCity,
                            selectedTheme = newFeedbackState.interesting,
                            reviewText = newFeedbackState.message,
                            captchaKey = newFeedbackState.captchaKey,
                            feedbackShowCities = newFeedbackState.feedbackShowCities,
                            feedbackShowTerminals = newFeedbackState.feedbackShowTerminals,
                            feedbackNeedToFillEmail = newFeedbackState.feedbackNeedToFillEmail,
                            feedbackNeedToFillPhone = newFeedbackState.feedbackNeedToFillPhone,
                            baseUrl = subjectsState.baseUrl,
                            caption = subjectsState.feedbackCaption,
                            themes = subjectsState.themes,
                            cities = subjectsState.cities,
                        )
                    }
                }
            }
            .collect {
                // Each mapped value replaces the component state, and later emissions overwrite
                // it.
                owner.state.value = it
            }
    }
}
