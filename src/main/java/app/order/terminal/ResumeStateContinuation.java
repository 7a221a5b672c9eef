/*
 * Holds the state of a suspended AuthFlow.resume call: invokeSuspend saves the delivered result,
 * then passes this object back to resume with a null first argument.
 */
package app.order.terminal;

import app.address.AuthFlow;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class ResumeStateContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final /* synthetic */ AuthFlow this$0;

    public ResumeStateContinuation(AuthFlow authFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = authFlow;
    }

    @Override // app.coroutines.internal.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 without clearing the lower bits, so label becomes negative.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
