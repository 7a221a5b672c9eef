/*
 * Holds one shared W.d, built once from the secondary divider content.
 */
package app.cabinet.ui2;

public abstract class PointsAltOptions {
    public static final W.d secondaryContent = new W.d(DividerContent.Companion.getSecondary(), false, 345049988);
}
