/*
 * A one-shot coroutine body that, when run, submits an IndexedLambda built from the number 20 and
 * the captured SearchState to that state's scope through Tasks.submit, then returns Unit. It never
 * suspends, so it finishes in the same call that starts it.
 */
package app.search;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;
import app.lambdas.IndexedLambda;
import app.packages.ResultKt;
import app.tasks.Tasks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ObserverStartLambda extends SuspendLambda implements Function2 {
    public final SearchState state;

    public ObserverStartLambda(SearchState observerStartLambda, Continuation continuation) {
        super(2, continuation);
        this.state = observerStartLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserverStartLambda(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Each call builds a fresh copy bound to the given continuation and runs it at once, so
        // the receiver itself is never resumed.
        return ((ObserverStartLambda) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before anything is submitted.
        ResultKt.throwOnFailure(obj);
        SearchState searchState = this.state;
        Tasks.submit(searchState.scope, new IndexedLambda(20, searchState));
        return Unit.INSTANCE;
    }
}
