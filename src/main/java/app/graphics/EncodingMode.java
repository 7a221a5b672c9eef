/*
 * Three encoding modes with no fields or behaviour.
 */
package app.graphics;

public enum EncodingMode {
    DEFAULT,
    SIGNED,
    FIXED
}
