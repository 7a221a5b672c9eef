/*
 * Keeps the fields of a suspended StateHolder.copy call so that it can be resumed.
 */
package io.buffers;

import app.coroutines.internal.BaseContinuation;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;

import kotlin.coroutines.Continuation;

public final class ChannelCopyContinuation extends BaseContinuation {
    public long offset;
    public ByteReadChannel source;
    public ByteWriteChannel sink;
    public Object temp;
    public Object result;
    public int label;

    public ChannelCopyContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // This sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        // StateHolder.copy receives only this object, so anything it needs comes from these
        // fields.
        this.label |= Integer.MIN_VALUE;
        return StateHolder.copy(null, null, null, null, 0L, this);
    }
}
