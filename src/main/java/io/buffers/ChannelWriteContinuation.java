/*
 * Keeps the writer and step label of a suspended StateHolder.write call so that it can be resumed.
 */
package io.buffers;

import app.coroutines.internal.BaseContinuation;

import kotlin.coroutines.Continuation;

import output.OutputWriter;

public final class ChannelWriteContinuation extends BaseContinuation {
    public OutputWriter writer;
    public Object result;
    public int label;

    public ChannelWriteContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // This sets the sign bit and keeps the step number. Both other arguments are null, so this
        // object carries all the state.
        this.label |= Integer.MIN_VALUE;
        return StateHolder.write(null, null, this);
    }
}
