/*
 * Builds one shared W.d once during class initialization, from CardColumnContent.INSTANCE, a false
 * flag and a fixed integer key.
 */
package app.theme;

public abstract class ComposeLambdas {
  public static final W.d lambda;

  static {
    CardColumnContent content = CardColumnContent.INSTANCE;
    W.d composableLambda = new W.d(content, false, -705874282);
    lambda = composableLambda;
  }
}
