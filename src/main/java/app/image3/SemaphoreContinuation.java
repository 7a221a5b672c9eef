/*
 * Holds the state of a suspended ImageFetcher.fetch call, with a Semaphore slot, and re-enters
 * fetch with itself when resumed.
 */
package app.image3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreContinuation extends ContinuationImpl {

    public Object result;

    public Semaphore semaphore;

    public int label;
    public final ImageFetcher owner;

    public SemaphoreContinuation(ImageFetcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
