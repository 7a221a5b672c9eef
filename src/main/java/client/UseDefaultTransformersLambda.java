/*
 * Suspend lambda that records on a request whether default transformers are enabled. create binds
 * a fresh copy to a ContentBody, and invoke runs that copy at once. invokeSuspend then writes the
 * flag into the request's attributes under RetryHandlersKt.ENABLED_KEY. Its body has no suspension
 * point and ends by returning Unit.
 */
package client;

import attributes.AttributeKey;

import app.coroutine3.CoroutineState;

import app.coroutines.internal.SuspendLambda;

import app.packages.ResultKt;

import io.ktor.util.Attributes;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import pipeline.factory.ContentBody;

import kotlin.Unit;

public final class UseDefaultTransformersLambda extends SuspendLambda implements Function2 {

   public UseDefaultTransformersLambda(boolean enabled, Continuation continuation) {
      super(2, continuation);
      this.enabled = enabled;
   }

   public Object contentBody;
   public final boolean enabled;

   @Override
   public final Continuation create(Object contentBody, Continuation continuation) {
      // A new instance is made per call so each request gets its own contentBody, and the
      // receiver's own field is left untouched. The enabled flag is copied over.
      UseDefaultTransformersLambda lambda = new UseDefaultTransformersLambda(this.enabled, continuation);
      lambda.contentBody = contentBody;
      return lambda;
   }

   @Override
   public final Object invoke(Object request, Object continuation) {
      // request must be a ContentBody, or this cast throws ClassCastException.
      UseDefaultTransformersLambda lambda = (UseDefaultTransformersLambda)this.create((ContentBody)request, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The value returned by invokeSuspend is not used, and Unit is returned directly.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // contentBody was set by create, so this needs create to have run first, as invoke does.
      Attributes attributes = ((ContentBody)this.contentBody).attributes;
      AttributeKey key = RetryHandlersKt.ENABLED_KEY;
      boolean enabled = this.enabled;
      // Stores the flag only if the request does not carry one yet
      attributes.computeIfAbsent(key, () -> Boolean.valueOf(enabled));
      return Unit.INSTANCE;
   }
}
