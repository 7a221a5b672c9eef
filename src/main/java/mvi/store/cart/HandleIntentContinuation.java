/*
 * Resume point for CartStoreImpl.addToCart: when resumed, it stores the result, sets the top bit
 * of label and calls addToCart again with itself as the continuation.
 */
package mvi.store.cart;

import kotlin.coroutines.Continuation;

import internal.ContinuationImpl;

public final class HandleIntentContinuation extends ContinuationImpl {

   public int label;
   public Object result;
   public final CartStoreImpl store;

   public HandleIntentContinuation(CartStoreImpl store, Continuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.store.addToCart(null, this);
   }
}
