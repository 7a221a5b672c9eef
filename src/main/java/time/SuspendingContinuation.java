/*
 * Continuation state for a suspending AuthFlow.emit call: resuming saves the result and calls emit
 * again with this object.
 */
package time;

import app.address.AuthFlow;
import app.coroutines.internal.Continuation2;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AuthFlow owner;

    public SuspendingContinuation(AuthFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label while leaving its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value, so the result and label saved here are what emit has to
        // continue from.
        return this.owner.emit((Object) null, this);
    }
}
