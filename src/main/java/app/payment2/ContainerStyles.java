/*
 * Creates one ComposableLambda at class load that wraps PaymentLambdas' fallback content, with
 * false and a fixed integer key.
 */
package app.payment2;

import composition.ComposableLambda;

import kotlin.jvm.functions.Function3;

public abstract class ContainerStyles {
   public static final ComposableLambda iconStyle;

   static {
      Function3 fallbackContent = PaymentLambdas.INSTANCE.getFallbackContent();
      iconStyle = new ComposableLambda(fallbackContent, false, -1489084092);
   }
}
