/*
 * First step of a product load, started on the store's scope. It launches an
 * AdditionalProductLoadCoroutine for the same store and then completes without waiting for it.
 */
package mvi.store.cart.additionalProduct;

import app.coroutines3.CoroutineBuilders;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadProductsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   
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
      // create ignores the scope argument, so the copy keeps only the store and the given
      // completion; invokeSuspend then runs at once and Unit is returned.
      LoadProductsLambda lambda = (LoadProductsLambda) create((CoroutineScope) param1, (Continuation) param2);
      lambda.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the failure if the start result carries one, so nothing is launched in that case.
      ResultKt.throwOnFailure(result);
      AdditionalProductStoreImpl owner = this.store;
      AdditionalProductLoadCoroutine productLoadCoroutine = new AdditionalProductLoadCoroutine(owner);
      // Uses the store's scope rather than the scope passed to invoke, and this body returns Unit
      // without awaiting the launched load.
      CoroutineBuilders.launch(owner.scope, null, null, (Function1<Continuation<? super Unit>, Object>) productLoadCoroutine::invoke, 3);
      return Unit.INSTANCE;
   }
}
