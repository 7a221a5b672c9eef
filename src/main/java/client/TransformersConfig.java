/*
 * Client transformer settings. The request and response handler lists start empty, and default
 * transformers stay enabled until useDefaultTransformers is set to false.
 */
package client;

import java.util.ArrayList;

public final class TransformersConfig {

   public final ArrayList requestHandlers;
   public final ArrayList responseHandlers;
   public boolean useDefaultTransformers;

   public TransformersConfig() {
      this.requestHandlers = new ArrayList();
      this.responseHandlers = new ArrayList();
      this.useDefaultTransformers = true;
   }
}
