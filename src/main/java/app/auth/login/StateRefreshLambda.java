/*
 * Coroutine body that calls ComposeState.update once on the state it holds and then completes. Its
 * body never suspends, so invoking it runs the update straight away.
 */
package app.auth.login;

import state.ComposeState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;

public final class StateRefreshLambda extends SuspendLambda implements Function2 {

   public final ComposeState state;

   public StateRefreshLambda(ComposeState state, Continuation completion) {
      super(2, completion);
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Builds a fresh instance for each start, carrying the same state and the given completion;
      // the first argument is ignored.
      return new StateRefreshLambda(this.state, completion);
   }

   @Override
   public final Object invoke(Object  param1, Object param2) {
      // Runs the new copy directly and always returns Unit, whatever the body yields.
      StateRefreshLambda lambda = (StateRefreshLambda) create((CoroutineScope) param1, (Continuation) param2);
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
