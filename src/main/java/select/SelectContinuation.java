/*
 * Continuation that stores the value it is resumed with, marks its label, and calls its owning
 * SelectOperation's runSelect again, passing itself.
 */
package select;

import app.coroutines.internal.Continuation2;

public final class SelectContinuation extends Continuation2 {
    public final SelectOperation owner;
    public SelectOperation selectInstance;
    public Object result;
    public int label;

    public SelectContinuation(SelectOperation selectOperation, Continuation2 continuation) {
        super(continuation);
        this.owner = selectOperation;
    }

    @Override // app.coroutines.internal.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit changes the label's value; for example, a label of 1 becomes
        // 0x80000001 before runSelect reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSelect(this);
    }
}
