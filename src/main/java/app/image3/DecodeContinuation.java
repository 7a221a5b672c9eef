/*
 * Holds the state of a suspended ImageFetcher.fetch call, with a Source2 slot, and re-enters fetch
 * with itself when resumed.
 */
package app.image3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import semaphore.Source2;

public final class DecodeContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Source2 source;
    public final ImageFetcher owner;

    public DecodeContinuation(ImageFetcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits unchanged before fetch runs again.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
