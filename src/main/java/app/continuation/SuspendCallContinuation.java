/*
 * Resume point for PartnershipRepositoryImpl.submitPartnership. invokeSuspend stores the resumed
 * value in result, sets the top bit of label, then calls submitPartnership again with itself so
 * that the call can continue from label and result.
 */
package app.continuation;

import app.coroutines.internal.Continuation2;

public final class SuspendCallContinuation extends Continuation2 {
    public final PartnershipRepositoryImpl owner;
    public int label;
    public Object result;

    public SuspendCallContinuation(PartnershipRepositoryImpl partnershipRepositoryImpl, Continuation2 continuation) {
        super(continuation);
        this.owner = partnershipRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitPartnership(null, null, null, null, null, null, null, this);
    }
}
