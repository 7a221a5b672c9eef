/*
 * Coroutine body that pairs the latest ObteRixStore state with the latest ClientStateStore state.
 * invoke receives both states and a continuation. It builds a new arity-3 combiner holding them
 * and runs invokeSuspend at once, which returns the Pair without suspending.
 */
package mvi.state;

import app.coroutines.internal.g_2;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import mvi.store.clientState.ClientStateStore;
import mvi.store.user.obteRix.ObteRixStore;

public final class ObteRixStateCombiner extends g_2 implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it. It stays null on an
     * instance made only by the constructor.
     */
    public ObteRixStore.State giftState;
    public ClientStateStore.State clientState;

    public ObteRixStateCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object other, Object third) {
        ObteRixStore.State state = (ObteRixStore.State) obj;
        ClientStateStore.State clientStoreState = (ClientStateStore.State) other;
        Continuation continuation = (Continuation) third;
        // A new instance per call keeps concurrent invocations from overwriting each other's
        // stored states.
        ObteRixStateCombiner obteRixStateCombiner = new ObteRixStateCombiner(3, continuation);
        obteRixStateCombiner.giftState = state;
        obteRixStateCombiner.clientState = clientStoreState;
        return obteRixStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        ObteRixStore.State state = this.giftState;
        ClientStateStore.State clientStoreState = this.clientState;
        // The Pair holds null only where invoke was given null, since casting null succeeds.
        return new Pair(state, clientStoreState);
    }
}
