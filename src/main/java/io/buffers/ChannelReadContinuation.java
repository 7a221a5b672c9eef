/*
 * Keeps the reader and step label of a suspended StateHolder.read call so that it can be resumed.
 */
package io.buffers;

import app.coroutines.internal.BaseContinuation;

import java.io.EOFException;

import kotlin.coroutines.Continuation;

import text.TextReader;

public final class ChannelReadContinuation extends BaseContinuation {
    public TextReader reader;
    public Object result;
    public int label;

    public ChannelReadContinuation(Continuation uCont) {
        super(uCont);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws EOFException {
        Object obj2;
        this.result = obj;
        int i = this.label;
        // This sets the sign bit on the saved label, so 2 becomes 0x80000002. read receives null
        // in place of the reader, leaving this object as its only source of state.
        this.label = i | Integer.MIN_VALUE;
        obj2 = StateHolder.read(null, this);
        return obj2;
    }
}
