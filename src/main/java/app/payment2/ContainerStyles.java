package app.payment2;

import composition.ComposableLambda;

public abstract class ContainerStyles {
   public static final ComposableLambda iconStyle;

   static {
      PaymentLambdas fallbackContent = PaymentLambdas.fallbackContent;
      // Fixed key identifies this lambda across recompositions.
      iconStyle = new ComposableLambda(fallbackContent, false, -1489084092);
   }
}
