/*
 * Saved state for a suspended PipelineOwner.runWithScope call, holding the scope, resume label and
 * last result. Resuming stores the result, sets label's sign bit and re-enters runWithScope on the
 * owner given at construction.
 */
package app.network.pipeline;

import app.coroutines.internal.Continuation2;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeContinuation extends Continuation2 {

    public int label;
    public final PipelineOwner owner;
    public Object result;
    public CoroutineScope scope;

    public ScopeContinuation(PipelineOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithScope(this);
    }
}
