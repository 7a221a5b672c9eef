/*
 * Coroutine body behind TicketsStoreImpl.loadTickets. After rethrowing any failed result, it
 * checks the LoadTicketsIntent singleton. It then passes a lambda calling
 * FetchTicketsLambdaKt.fetchTickets for the store to CoroutineBuilders.launch on the store's
 * scope, and returns Unit without suspending.
 */
package mvi.store.user.tickets;

import app.coroutines3.CoroutineBuilders;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TicketsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketsStoreImpl store;

    public TicketsLoader(TicketsStoreImpl store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new TicketsLoader(store, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke discards the scope argument, runs a fresh copy made by create and returns Unit
        // rather than the invokeSuspend result.
        TicketsLoader loader = (TicketsLoader) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception if the resumed result is a failure, so nothing is
        // launched in that case.
        ResultKt.throwOnFailure(result);
        LoadTicketsIntent intent = LoadTicketsIntent.INSTANCE;
        if (!intent.equals(intent)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        TicketsStoreImpl store = this.store;
        CoroutineBuilders.launch(store.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> FetchTicketsLambdaKt.fetchTickets(store, c), 3);
        return Unit.INSTANCE;
    }
}
