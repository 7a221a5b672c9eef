/*
 * Store for the list of feedback subjects: its state starts as loading, and each load call starts
 * a handler coroutine on the store's own scope, which in turn launches the subjects loader. Load
 * keeps no job, so calling it again while a load runs starts a second load alongside the first,
 * not in its place.
 */
package mvi.store.contacts.review.feedbacksSubjects;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scheduling.CoroutineContextHolder;

import scopes.ComponentScope;

public final class FeedbacksSubjectsStoreImpl implements FeedbacksSubjectsStore {

    public final FeedbacksRepository repository;

    public final ComponentScope scope;

    public final MutableStateFlow<FeedbacksSubjectsStore.State> mutableState;

    public final MutableStateFlow<FeedbacksSubjectsStore.State> state;

    public FeedbacksSubjectsStoreImpl(FeedbacksRepository feedbacksRepository) {
        this.repository = feedbacksRepository;
        CoroutineContextHolder defaultDispatcher = Dispatchers.Default;
        MainCoroutineDispatcher mainContext = kotlinx.coroutines.Dispatchers.getMain();
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainContext, mainContext);
        // The same flow object backs both fields, so getState exposes the writable flow.
        MutableStateFlow<FeedbacksSubjectsStore.State> mutableState = StateFlowKt.MutableStateFlow(FeedbacksSubjectsLoading.INSTANCE);
        this.mutableState = mutableState;
        this.state = mutableState;
    }

    @Override
    public final void load() {
        LoadSubjectsHandler loadSubjectsHandler = new LoadSubjectsHandler(this, null);
        // The returned job is dropped, so nothing in this store can cancel a load once it has
        // started.
        CoroutineBuilders.launch(scope, null, null, loadSubjectsHandler, 3);
    }

    @Override
    public final MutableStateFlow<FeedbacksSubjectsStore.State> getState() {
        return this.state;
    }
}
