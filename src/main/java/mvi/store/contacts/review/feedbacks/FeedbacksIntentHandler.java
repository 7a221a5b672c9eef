/*
 * Coroutine body run for one GetFeedbacksIntent: it starts the feedbacks loader for the intent's
 * skip offset and returns without waiting for it. The store launches this handler and keeps its
 * job. Because the loader is a child of that job, the store's cancel of the previous handler also
 * stops that handler's load.
 */
package mvi.store.contacts.review.feedbacks;

import app.coroutines3.CoroutineBuilders;

import app.coroutine3.CoroutineState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

public final class FeedbacksIntentHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetFeedbacksIntent intent;
    public final FeedbacksStoreImpl store;

    /**
     * Keeps the intent and store so that create can build a fresh copy for each start with a new
     * continuation.
     */
    public FeedbacksIntentHandler(GetFeedbacksIntent getFeedbacksIntent, FeedbacksStoreImpl feedbacksStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.intent = getFeedbacksIntent;
        this.store = feedbacksStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedbacksIntentHandler(this.intent, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body at once with
        // Unit as the incoming result.
        return ((FeedbacksIntentHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is started.
        ResultKt.throwOnFailure(obj);
        GetFeedbacksIntent getFeedbacksIntent = this.intent;
        FeedbacksStoreImpl feedbacksStoreImpl = this.store;
        // The loader is launched as a child of this handler, so cancelling the handler's job stops
        // it; it receives only the skip offset.
        CoroutineBuilders.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(getContext()), null, null, (Function1<Continuation<? super Unit>, Object>) c -> FeedbacksLoaderKt.loadFeedbacks(feedbacksStoreImpl, getFeedbacksIntent.skip, c), 3);
        return Unit.INSTANCE;
    }
}
