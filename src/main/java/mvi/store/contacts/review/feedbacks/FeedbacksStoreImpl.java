/*
 * Feedbacks store: holds the current feedbacks state in a state flow and turns each
 * GetFeedbacksIntent into a handler coroutine on its own scope. It keeps the job of the last
 * handler so that each new request can cancel the one still running. The state starts as zero
 * items with an empty list, and the loader is handed this store.
 */
package mvi.store.contacts.review.feedbacks;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.EmptyList;

import scheduling.CoroutineContextHolder;

import scopes.ComponentScope;

public final class FeedbacksStoreImpl implements FeedbacksStore {

    public final FeedbacksRepository repository;

    public final ComponentScope scope;

    public final MutableStateFlow<FeedbacksStore.State> mutableState;

    public final MutableStateFlow<FeedbacksStore.State> state;

    /**
     * Job of the most recent handler; null until the first dispatch, replaced on every dispatch
     * and never reset.
     */
    private Job feedbacksJob;

    public FeedbacksStoreImpl(FeedbacksRepository repository) {
        this.repository = repository;
        CoroutineContextHolder defaultDispatcher = Dispatchers.Default;
        MainCoroutineDispatcher mainContext = kotlinx.coroutines.Dispatchers.getMain();
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainContext, mainContext);
        // mutableState and state are the same flow object, so getState hands out the writable flow
        // itself.
        MutableStateFlow<FeedbacksStore.State> mutableState = StateFlowKt.MutableStateFlow(new FeedbacksData(0, EmptyList.INSTANCE));
        this.mutableState = mutableState;
        this.state = mutableState;
    }

    @Override
    public final void dispatch(GetFeedbacksIntent feedbacksIntent) {
        GetFeedbacksIntent intent = feedbacksIntent;
        FeedbacksIntentHandler feedbacksIntentHandler = new FeedbacksIntentHandler(intent, this, null);
        // Dispatch returns at once. A new dispatch cancels the previous load, so only the latest
        // request updates the state.
        Job previousJob = this.feedbacksJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.feedbacksJob = CoroutineBuilders.launch(scope, null, null, feedbacksIntentHandler, 3);
    }

    @Override
    public final MutableStateFlow<FeedbacksStore.State> getState() {
        return this.state;
    }
}
