package mvi.store.cart.additionalProduct;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;

/**
 * Suspend lambda whose only job is to launch the product load as a separate coroutine.
 */
public final class LoadProductsLambda extends SuspendLambda implements Function2 {
   
   public final AdditionalProductStoreImpl store;

   public LoadProductsLambda(AdditionalProductStoreImpl store, Continuation completion) {
      super(2, completion);
      this.store = store;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadProductsLambda(this.store, completion);
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      // A fresh instance per call keeps each run bound to its own continuation.
      LoadProductsLambda lambda = (LoadProductsLambda) create((CoroutineScope) param1, (Continuation) param2);
      lambda.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
      U6.a_2.S(result);
      AdditionalProductStoreImpl owner = this.store;
      // The load runs in its own child job on the store scope, so this lambda returns at once.
      AdditionalProductLoadCoroutine productLoadCoroutine = new AdditionalProductLoadCoroutine(owner, null);
      CoroutineBuilders.launch(owner.scope, null, null, productLoadCoroutine, 3);
      return Unit.INSTANCE;
   }
}
