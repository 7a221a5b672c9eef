/*
 * Start step of a gift load: it passes its start result to U6.a_2.S, then launches a coroutine on
 * the store's scope that calls LoadMultipleGiftsContinuation.INSTANCE.invoke with the store. It
 * returns without waiting for that coroutine.
 */
package mvi.store.cart.giftMultiple;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;

public final class LoadGiftsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * The store whose scope runs the launched load; the constructor parameter called gifts is this
    * store.
    */
   public final GiftMultipleStoreImpl store;

   public LoadGiftsLambda(GiftMultipleStoreImpl gifts, Continuation completion) {
      super(2, completion);
      this.store = gifts;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A fresh copy for each start, keeping the store; the value argument is ignored.
      return new LoadGiftsLambda(this.store, completion);
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      LoadGiftsLambda lambda = (LoadGiftsLambda) create((CoroutineScope) param1, (Continuation) param2);
      lambda.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
      U6.a_2.S(result);
      GiftMultipleStoreImpl owner = this.store;
      // The launched lambda captures owner, so the load targets the same store even after this
      // lambda has finished.
      CoroutineBuilders.launch(owner.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> LoadMultipleGiftsContinuation.INSTANCE.invoke(owner, c), 3);
      return Unit.INSTANCE;
   }
}
