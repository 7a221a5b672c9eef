/*
 * Holds a zero constant; its static initializer also forces PizzaSite to initialize.
 */
package app.sites;

public abstract class SiteConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        PizzaSite site = PizzaSite.VIVAT;
    }
}
