package mvi.store.user.tickets;

import Fd.D_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for loadTickets; it launches the ticket fetch in the store's scope.
 */
public final class TicketsLoader extends SuspendLambda implements Function2 {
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
        TicketsLoader loader = (TicketsLoader) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U6.a_2.S(result);
        LoadTicketsIntent intent = LoadTicketsIntent.INSTANCE;
        // The singleton intent is compared with itself, so this never throws.
        if (!intent.equals(intent)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        TicketsStoreImpl store = this.store;
        // The fetch runs in the store scope, independent of this short-lived coroutine.
        D_2.r(store.scope, null, null, new FetchTicketsLambda(store, null), 3);
        return Unit.INSTANCE;
    }
}
