/*
 * Holds one shared W.d, built once from the primary divider content.
 */
package app.cabinet.ui2;

public abstract class PointsOptions {
    public static final W.d primaryContent = new W.d(DividerContent.Companion.getPrimary(), false, 2019141136);
}
