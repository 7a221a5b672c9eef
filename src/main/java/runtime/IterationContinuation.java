/*
 * Continuation frame for IterationOwner.iterate, with fields for an iterable and its iterator. On
 * resume it stores the result, sets the label's top bit and calls iterate again, passing itself
 * and null.
 */
package runtime;

import app.coroutines.internal.Continuation2;

import java.util.Iterator;

public final class IterationContinuation extends Continuation2 {

    public final IterationOwner owner;
    public Iterable items;
    public Object result;
    public Iterator iterator;
    public int label;

    public IterationContinuation(IterationOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.iterate(null, this);
    }
}
