/*
 * Coroutine body behind FeedbacksSubjectsStoreImpl.load: it launches the subjects loader on the
 * store's scope and returns at once. The loader is not a child of this handler, so it keeps
 * running after the handler finishes and lives as long as the store's scope.
 */
package mvi.store.contacts.review.feedbacksSubjects;

import app.coroutines3.CoroutineBuilders;

import app.holder.ApiException;

import app.coroutine3.CoroutineState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

public final class LoadSubjectsHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FeedbacksSubjectsStoreImpl store;

    /**
     * No intent is stored; the store is the only input, and create copies it into each new
     * instance.
     */
    public LoadSubjectsHandler(FeedbacksSubjectsStoreImpl feedbacksSubjectsStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.store = feedbacksSubjectsStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSubjectsHandler(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSubjectsHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resume, before anything is launched.
        ResultKt.throwOnFailure(obj);
        // Exhaustive match over the only intent this store handles
        ScreenState intent = ScreenState.INSTANCE;
        if (!intent.equals(intent)) {
            throw new ApiException();
        }
        // Launching on the store's scope instead of this coroutine's context detaches the loader
        // from this handler's job.
        FeedbacksSubjectsStoreImpl feedbacksSubjectsStoreImpl = this.store;
        CoroutineBuilders.launch(feedbacksSubjectsStoreImpl.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> FeedbacksSubjectsLoaderKt.loadFeedbacksSubjects(feedbacksSubjectsStoreImpl, c), 3);
        return Unit.INSTANCE;
    }
}
