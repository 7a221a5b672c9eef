/*
 * Holds a static value, built when the class initializes, from a SerializerProvider given the
 * argument 7.
 */
package app.cache.disk;

import app.serial.SerializerProvider;

import util.unsigned.n_2;

public abstract class DiskCacheDefaults {
    public static final n_2 instance = N5.c.H(new SerializerProvider(7));
}
