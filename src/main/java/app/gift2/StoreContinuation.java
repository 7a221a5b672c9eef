/*
 * Carries the suspended state of CartGalvoNixStore.fetchGifts. When resumed, invokeSuspend stores
 * the result, sets the sign bit of label and calls fetchGifts again with the stored store and
 * itself.
 */
package app.gift2;

import mvi.store.cart.galvoNix.CartGalvoNixStore;

import result.SuccessResult;

public final class StoreContinuation extends nd.c {

    public Object result;
    public int label;
    public SuccessResult collector;
    public final CartGalvoNixStore this$0;

    public StoreContinuation(CartGalvoNixStore $receiver, nd.c continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CartGalvoNixStore.fetchGifts(this.this$0, this);
    }
}
