package client;

import suspending.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class RetryHandlersContinuationOne extends ContinuationImpl {

   public RetryHandlersContinuationOne(Continuation continuation) {
      super(continuation);
   }

   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call to retry as a resumption. Whatever retry
      // returns, this method passes on.
      this.label |= Integer.MIN_VALUE;
      return RetryHandlersKt.retry(null, null, null, this);
   }
}
