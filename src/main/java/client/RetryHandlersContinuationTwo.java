/*
 * Holds the state of a suspended RetryHandlersKt.retryResponse call: the current QualityAndIndex,
 * the iterator in progress and the result. On resume it stores the result, sets the sign bit of
 * label to mark a resumption and calls retryResponse again with itself, returning whatever that
 * call returns.
 */
package client;

import suspending.ContinuationImpl;

import handlers.QualityAndIndex;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class RetryHandlersContinuationTwo extends ContinuationImpl {

   public RetryHandlersContinuationTwo(Continuation continuation) {
      super(continuation);
   }

   public QualityAndIndex current;
   public Iterator iterator;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return RetryHandlersKt.retryResponse(null, null, this);
   }
}
