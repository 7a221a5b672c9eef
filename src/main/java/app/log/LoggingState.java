/*
 * Creates, at class load, a java.util.logging Logger named after this class and an AtomicBoolean
 * flag that starts false.
 */
package app.log;

import java.util.concurrent.atomic.AtomicBoolean;

import java.util.logging.Logger;

public abstract class LoggingState {
  public static final Logger logger;
  public static final AtomicBoolean initialized;

  static {
    logger = Logger.getLogger(LoggingState.class.getName());
    initialized = new AtomicBoolean(false);
  }
}
