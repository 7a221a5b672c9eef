/*
 * Continuation for LazyInitializer.initialize: it stores the value it resumes with, sets the top
 * bit of label and calls initialize again with itself. Nothing here sets L$0.
 */
package app.galvenor.events;

import app.coroutines.internal.Continuation2;

public final class EventHandlerContinuation extends Continuation2 {
    public LazyInitializer L$0;
    public Object result;
    public final LazyInitializer this$0;
    public int label;

    public EventHandlerContinuation(LazyInitializer lazyInitializer, Continuation2 continuation) {
        super(continuation);
        this.this$0 = lazyInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.initialize(this);
    }
}
