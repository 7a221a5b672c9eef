/*
 * Holds the shared loader factory and the Key, defaulting to Unit, that AppImageLoaderFactory
 * writes into each builder's map.
 */
package app.imageloader;

import app.extras.Key;

import kotlin.Unit;

public abstract class ImageLoaderConstants {
    public static final AppImageLoaderFactory factory = new AppImageLoaderFactory();
    public static final Key loaderKey = new Key(Unit.INSTANCE);
}
