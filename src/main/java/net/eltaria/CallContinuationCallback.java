/*
 * Links an OkHttp asynchronous call to a suspended coroutine. The Callback methods resume the
 * continuation with the Response or with a wrapped failure, and invoke cancels the call whatever
 * cause it receives.
 */
package net.eltaria;

import kotlinx.coroutines.CancellableContinuation;

import app.packages.ResultKt;

import kotlin.Unit;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallContinuationCallback implements Callback, Function1 {
   public final Call call;
   public final CancellableContinuation continuation;

   public CallContinuationCallback(Call call, CancellableContinuation continuation) {
      this.call = call;
      this.continuation = continuation;
   }

   @Override
   public final void onFailure(Call call, IOException error) {
      // A failure from a call that was already canceled is not delivered, so cancelling does not
      // reach the coroutine as an IOException.
      if (!call.isCanceled()) {
         this.continuation.resumeWith(ResultKt.createFailure(error));
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      // The Response goes to the caller unwrapped, and the caller must close it.
      this.continuation.resumeWith(response);
   }

   @Override
   public final Object invoke(Object cause) {
      try {
         // Anything cancel throws is swallowed, so this handler never throws.
         this.call.cancel();
      } catch (Throwable ignored) {
      }

      return Unit.INSTANCE;
   }
}
