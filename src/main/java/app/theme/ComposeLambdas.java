package app.theme;

import compose.RestartableLambda;

public abstract class ComposeLambdas {
  public static final RestartableLambda lambda;

  static {
    CardColumnContent content = CardColumnContent.INSTANCE;
    // Wraps the singleton content once, so every use shares the same lambda instance and key.
    RestartableLambda composableLambda = new RestartableLambda(content, false, -705874282);
    lambda = composableLambda;
  }
}
