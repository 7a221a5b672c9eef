/*
 * A fixed array of four int ids, kept in one order under STYLEABLE_IDS.
 */
package app.resources;

public abstract class StyleableAttrs {
    public static final int[] STYLEABLE_IDS = {2130968998, 2130969007, 2130969066, 2130969226};
}
