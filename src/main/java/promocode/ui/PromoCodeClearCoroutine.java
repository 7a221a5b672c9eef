/*
 * Suspend block that triggers the given state holder once when it runs. create copies the block
 * with a new continuation. invoke builds that copy and runs invokeSuspend on it directly.
 * invokeSuspend rethrows a failed resume result, then calls trigger and finishes with Unit.
 */
package promocode.ui;

import app.coroutine3.CoroutineState;

import app.coroutines.internal.SuspendBlock;

import app.packages.ResultChecks;

import state.StateHolder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PromoCodeClearCoroutine extends SuspendBlock implements Function2 {

    public final StateHolder store;

    public PromoCodeClearCoroutine(StateHolder stateHolder, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.store = stateHolder;
    }

    public final Continuation create(Object scope, Continuation continuation) {
        return new PromoCodeClearCoroutine(this.store, continuation);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((PromoCodeClearCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so trigger runs only on a successful resume.
        ResultChecks.throwIfFailure(result);
        StateHolder.trigger(this.store);
        return Unit.INSTANCE;
    }
}
