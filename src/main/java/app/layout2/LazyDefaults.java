/*
 * Sets defaultValue once, when the class loads, to the result of N5.c.I given h.NONE and a
 * SerializerProvider built with 10.
 */
package app.layout2;

import app.serial.SerializerProvider;

import util.unsigned.h;

public abstract class LazyDefaults {
  public static final Object defaultValue;

  static {
    h lazyMode = h.NONE;
    SerializerProvider parameter = new SerializerProvider(10);
    Object Lazy = N5.c.I(lazyMode, parameter);
    defaultValue = Lazy;
  }
}
