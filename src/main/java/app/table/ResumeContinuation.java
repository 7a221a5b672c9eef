/*
 * Frame for a suspended StateMapper.emit call: on resume it keeps the result and hands itself back
 * to emit.
 */
package app.table;

import app.coroutines.internal.Continuation2;
import app.promocode.StateMapper;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends Continuation2 {
    public int label;
    public final StateMapper owner;
    public Object result;

    public ResumeContinuation(StateMapper mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit that this is a resumption of the frame, not a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
