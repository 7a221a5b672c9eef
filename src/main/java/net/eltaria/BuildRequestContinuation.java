/*
 * Holds the state of ParseResponse.buildRequest, namely the url, config, builders, label and
 * result, across suspension.
 */
package net.eltaria;

import app.ui.util.RequestConfig;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

import okhttp3.Request;

public final class BuildRequestContinuation extends Continuation2 {
   public String url;
   public RequestConfig config;
   public Request.Builder tempBuilder;
   public Request.Builder builder;
   public int label;
   public Object result;

   public BuildRequestContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label marks this as a resumed call, so buildRequest carries on
      // with this object instead of starting afresh.
      this.label |= Integer.MIN_VALUE;
      return ParseResponse.buildRequest(null, this);
   }
}
