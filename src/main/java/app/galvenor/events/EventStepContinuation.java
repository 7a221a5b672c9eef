/*
 * Continuation for LazyInitializer.updateTriggers, which it calls again with itself after it saves
 * the resumed value and sets the top bit of label.
 */
package app.galvenor.events;

import app.coroutines.internal.Continuation2;

import java.util.Iterator;
import java.util.List;

import menu.MenuPresenter;

public final class EventStepContinuation extends Continuation2 {
    public LazyInitializer L$0;
    /**
     * The List and Iterator slots are public, and this class writes neither of them.
     */
    public List L$1;
    public Iterator L$2;
    public MenuPresenter L$3;
    public Object result;
    public final LazyInitializer this$0;
    public int label;

    public EventStepContinuation(LazyInitializer lazyInitializer, Continuation2 continuation) {
        super(continuation);
        this.this$0 = lazyInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.updateTriggers(this);
    }
}
