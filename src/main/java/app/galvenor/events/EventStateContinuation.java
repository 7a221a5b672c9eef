/*
 * Continuation for AuthParams.checkTrigger: on resumption it keeps the incoming value in result,
 * sets the top bit of label and calls checkTrigger with two null arguments and itself.
 */
package app.galvenor.events;

import app.coroutines.internal.Continuation2;

import menu.MenuPresenter;

public final class EventStateContinuation extends Continuation2 {
    /**
     * Nothing in this class writes L$0 to L$3.
     */
    public AuthParams L$0;
    public MenuPresenter L$1;
    public cloud.galvenor.mobile_sdk.models.l L$2;
    public TriggerState L$3;
    public Object result;
    public final AuthParams this$0;
    public int label;

    public EventStateContinuation(AuthParams authParams, Continuation2 continuation) {
        super(continuation);
        this.this$0 = authParams;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.checkTrigger(null, null, this);
    }
}
