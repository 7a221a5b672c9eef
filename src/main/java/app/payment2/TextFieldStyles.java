package app.payment2;

import composition.ComposableLambda;

public abstract class TextFieldStyles {
   public static final ComposableLambda filledStyle;
   public static final ComposableLambda outlinedStyle;

   static {
      PaymentLambdas selectContent = PaymentLambdas.selectContent;
      // Wraps the content in a composable lambda keyed by a fixed number so recomposition can find
      // it again.
      filledStyle = new ComposableLambda(selectContent, false, 970327927);
      PaymentLambdas cardContent = PaymentLambdas.cardContent;
      outlinedStyle = new ComposableLambda(cardContent, false, -815122617);
   }
}
