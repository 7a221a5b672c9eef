/*
 * Continuation for PasswordAuthStore.fetchCaptchaToken. It stores the resumed result and calls
 * that method again with itself.
 */
package app.coroutine2;

import app.coroutines.internal.Continuation2;

public final class SuspendResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final PasswordAuthStore owner;

    public SuspendResumeContinuation(PasswordAuthStore passwordAuthStore, Continuation2 continuation) {
        super(continuation);
        this.owner = passwordAuthStore;
    }

    @Override // app.coroutines.internal.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so label 1 becomes -2147483647, then re-enters
        // fetchCaptchaToken with null as the first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCaptchaToken(null, this);
    }
}
