package mvi.store.contacts.review.feedbacksSubjects;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import coroutines.ScopeContext;

import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository;

import flows.AddressFlowKt;
import flows.MutableStateFlow;

import scheduling.CoroutineContextHolder;

import scopes.ComponentScope;
import scopes.ScopeContexts;

/**
 * Subjects store whose state starts at SubjectsInitialState until a load replaces it.
 */
public final class FeedbacksSubjectsStoreImpl implements FeedbacksSubjectsStore {

    public final FeedbacksRepository repository;

    public final ComponentScope scope;

    public final MutableStateFlow mutableState;

    public final MutableStateFlow state;

    public FeedbacksSubjectsStoreImpl(FeedbacksRepository feedbacksRepository) {
        this.repository = feedbacksRepository;
        CoroutineContextHolder defaultDispatcher = Dispatchers.Default;
        ScopeContext mainContext = ScopeContexts.INSTANCE;
        // The scope is built from the shared scope context passed twice. The Default dispatcher
        // read above is not used.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainContext, mainContext);
        MutableStateFlow mutableState = AddressFlowKt.MutableStateFlow(SubjectsInitialState.INSTANCE);
        this.mutableState = mutableState;
        // The public state field is the same mutable flow, not a read-only view.
        this.state = mutableState;
    }

    @Override
    public final void load() {
        LoadSubjectsHandler loadSubjectsHandler = new LoadSubjectsHandler(this, null);
        // Each call to load starts a new handler, and overlapping loads are not deduplicated.
        CoroutineBuilders.launch(scope, null, null, loadSubjectsHandler, 3);
    }

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }
}
