/*
 * Carries the suspended state of HttpPlugin.process. When resumed, invokeSuspend stores the
 * result, sets the sign bit of label and calls process again with null and itself.
 */
package app.store.flow;

public final class ContinuationState extends nd.c {

    public Object result;
    public int label;
    public final HttpPlugin this$0;

    public ContinuationState(HttpPlugin $receiver, nd.c continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
