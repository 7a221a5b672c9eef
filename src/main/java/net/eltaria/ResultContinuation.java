/*
 * Holds the state of ParseResponse.parseResponse, including the Source being read, across
 * suspension.
 */
package net.eltaria;

import parser.Source;

import kotlin.coroutines.Continuation;

import app.coroutines.internal.Continuation2;

public final class ResultContinuation extends Continuation2 {
   public Source source;
   public Object result;
   public int label;

   public ResultContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit on label tells parseResponse that this is a resume.
      this.label |= Integer.MIN_VALUE;
      return ParseResponse.parseResponse(null, this);
   }
}
