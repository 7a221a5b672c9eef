/*
 * Three shared keys whose default values are the integer 4, ExifOrientationStrategy.a and
 * Boolean.TRUE.
 */
package app.imageloader;

import app.extras.Key;

import coil3.decode.ExifOrientationStrategy;

public abstract class ImageLoaderDefaults {
    public static final Key defaultSizeKey = new Key(4);
    public static final Key defaultExifKey = new Key(ExifOrientationStrategy.a);
    public static final Key defaultBooleanKey = new Key(Boolean.TRUE);
}
