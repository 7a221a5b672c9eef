/*
 * Keeps the channel, reader, parser state and cursor of a suspended ChannelParser.parse call so
 * that it can be resumed.
 */
package io.buffers;

import app.coroutines.internal.BaseContinuation;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;

import parser.ParserState;

import text.TextReader;

public final class ChannelReadLoopContinuation extends BaseContinuation {
    public ByteReadChannel channel;
    public TextReader reader;
    public ParserState state;
    public Cursor cursor;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit and keeps the step number, so label 3 becomes 0x80000003. All
        // three other arguments are null.
        this.label |= Integer.MIN_VALUE;
        return ChannelParser.parse(null, null, null, this);
    }

    public ChannelReadLoopContinuation(Continuation uCont) {
        super(uCont);
    }
}
