/*
 * Its shared INSTANCE serves wherever a Runnable that does nothing is needed.
 */
package app.signin.client;

/**
 * A no-op runnable.
 */
public final class NoOpRunnable implements Runnable {
  public static final NoOpRunnable INSTANCE = new NoOpRunnable();

  @Override
  public final void run() {}
}
