/*
 * Coroutine body that hands its start result to U6.a_2.S and then calls ComposeState.update on the
 * held state. It returns Unit without ever suspending.
 */
package app.auth.login;

import state.ComposeState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;

public final class StateResetLambda extends SuspendLambda implements Function2 {

   public final ComposeState state;

   public StateResetLambda(ComposeState state, Continuation completion) {
      super(2, completion);
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets a new instance sharing the same state; the value argument plays no part.
      return new StateResetLambda(this.state, completion);
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      // The copy's body runs synchronously here, and Unit is returned regardless of its outcome.
      StateResetLambda lambda = (StateResetLambda) create((CoroutineScope) param1, (Continuation) param2);
      lambda.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
      U6.a_2.S(result);
      ComposeState.update(this.state);
      return Unit.INSTANCE;
   }
}
