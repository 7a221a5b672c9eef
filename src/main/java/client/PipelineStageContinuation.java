/*
 * Resumes a suspended PipelineStage. On resume it records the incoming result, sets the sign bit
 * of label and calls stage.invoke again with itself as the continuation, passing that call's
 * return value on.
 */
package client;

import suspending.ContinuationImpl;

public final class PipelineStageContinuation extends ContinuationImpl {

   public PipelineStageContinuation(PipelineStage stage, ContinuationImpl completion) {
      super(completion);
      this.stage = stage;
   }

   public Object result;
   public int label;
   public final PipelineStage stage;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.stage.invoke(null, this);
   }
}
