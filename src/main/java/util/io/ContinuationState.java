/*
 * Suspension state for MultipartPropertyPartsKt.processParts. It holds the resumed result and a
 * label, plus slots for two values and an iterator. invokeSuspend stores the incoming value, marks
 * the label, and calls processParts again with this object and null as its first argument.
 */
package util.io;

import java.util.Iterator;

import app.coroutines.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object first;
    public Iterator iterator;
    public final MultipartPropertyPartsKt owner;
    public Object result;
    public Object second;
    public int label;

    public ContinuationState(MultipartPropertyPartsKt owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processParts(null, this);
    }
}
