/*
 * Holds the state of a suspended StateCollector.showBriefly call: invokeSuspend saves the
 * delivered result, sets bit 31 of label, and calls showBriefly again with a null first argument
 * and this object.
 */
package app.recipe.detail;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends Continuation2 {
    public Object result;
    public int label;
    public final /* synthetic */ StateCollector this$0;

    public SuspendStateMachine(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = stateCollector;
    }

    @Override // app.coroutines.internal.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showBriefly(null, this);
    }
}
