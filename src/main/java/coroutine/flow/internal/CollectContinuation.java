/*
 * Keeps the suspend state of one FlowOwner.emit call. When resumed, it stores the result, flags
 * labelState and calls emit again with itself.
 */
package coroutine.flow.internal;

import app.ui.drag.FlowOwner;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

public final class CollectContinuation extends Continuation2 {

    public int labelState;
    public Job parentJob;
    public Object result;

    public final FlowOwner owner;
    public FlowOwner collectorRef;
    public Object valueBuffer;

    public CollectContinuation(FlowOwner flowOwner, Continuation continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits. For example, a state of 2 becomes
        // Integer.MIN_VALUE + 2.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
