/*
 * Continuation for StockDetailsStateHandler.handleState: on resumption it saves the incoming
 * value, sets the top bit of label and re-enters handleState with a null first argument and this
 * continuation.
 */
package app.cart.promo2;

import app.coroutines.internal.Continuation2;

import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsStateHandler;

import kotlin.coroutines.Continuation;

public final class PromoEffectCollectContinuation extends Continuation2 {
    public Object result;
    /**
     * The handler that is re-entered on each resumption, fixed at construction.
     */
    public final StockDetailsStateHandler this$0;
    public int label;

    public PromoEffectCollectContinuation(StockDetailsStateHandler stockDetailsStateHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = stockDetailsStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.handleState(null, this);
    }
}
