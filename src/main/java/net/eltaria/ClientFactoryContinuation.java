/*
 * Holds the state of ExecuteRequest.execute, namely a state object, the client factory, label and
 * result, across suspension.
 */
package net.eltaria;

import kotlin.coroutines.Continuation;

import app.coroutines.internal.Continuation2;

import okhttp3.Call;

public final class ClientFactoryContinuation extends Continuation2 {
   public Object state;
   public Call.Factory clientFactory;
   public Object result;
   public int label;

   public ClientFactoryContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit on label tells execute that it is resuming with result, not being called
      // anew.
      this.label |= Integer.MIN_VALUE;
      return ExecuteRequest.execute(null, null, null, this);
   }
}
