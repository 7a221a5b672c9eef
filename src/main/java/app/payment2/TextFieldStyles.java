package app.payment2;

import composition.ComposableLambda;

import kotlin.jvm.functions.Function3;

/**
 * Builds two ComposableLambdas at class load with distinct fixed keys. filledStyle wraps
 * PaymentLambdas' select content and outlinedStyle wraps its card content.
 */
public abstract class TextFieldStyles {
   public static final ComposableLambda filledStyle;
   public static final ComposableLambda outlinedStyle;

   static {
      Function3 selectContent = PaymentLambdas.INSTANCE.getSelectContent();
      filledStyle = new ComposableLambda(selectContent, false, 970327927);
      Function3 cardContent = PaymentLambdas.INSTANCE.getCardContent();
      outlinedStyle = new ComposableLambda(cardContent, false, -815122617);
   }
}
