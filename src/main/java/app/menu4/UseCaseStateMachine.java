/*
 * Resumption state for a suspended StateCollector.handleState call, keeping the resumed result and
 * state label while it is paused.
 */
package app.menu4;

import app.cabinet.address.StateCollector;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class UseCaseStateMachine extends Continuation2 {
    public Object result;
    public int label;
    public final StateCollector useCase;

    public UseCaseStateMachine(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.useCase = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Calls handleState again with a null argument, passing itself so the stored label and
        // result reach the callee.
        return this.useCase.handleState(null, this);
    }
}
