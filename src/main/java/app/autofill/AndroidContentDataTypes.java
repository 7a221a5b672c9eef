/*
 * Holds one shared AndroidContentDataType instance for callers to reuse.
 */
package app.autofill;

public final class AndroidContentDataTypes {
    public static final AndroidContentDataType androidType = new AndroidContentDataType();
}
