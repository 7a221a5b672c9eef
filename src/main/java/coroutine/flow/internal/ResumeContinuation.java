/*
 * Keeps the suspend state of an AuthParams.emit call. When resumed, it saves the result, sets the
 * sign bit of labelState and calls emit again with itself.
 */
package coroutine.flow.internal;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends Continuation2 {

    public int labelState;
    public Object result;

    public final AuthParams owner;

    public ResumeContinuation(AuthParams authParams, Continuation continuation) {
        super(continuation);
        this.owner = authParams;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // A state of 1 becomes Integer.MIN_VALUE + 1; the low bits still hold the step.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
