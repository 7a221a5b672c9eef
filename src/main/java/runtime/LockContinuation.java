/*
 * Continuation frame for ProfileTextField.runLocked, with fields for a Mutex and a state value. On
 * resume it records the result, sets the label's top bit and calls runLocked again, passing itself
 * and null.
 */
package runtime;

import app.coroutines.internal.Continuation2;

import kotlinx.coroutines.sync.Mutex;

public final class LockContinuation extends Continuation2 {

    public final ProfileTextField owner;
    public Object state;
    public int label;
    public Object result;
    public Mutex mutex;

    public LockContinuation(ProfileTextField owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProfileTextField.runLocked(this.owner, null, this);
    }
}
