/*
 * Mutable holder for a single launcher field, null until assigned.
 */
package app.ids;

public final class LauncherHolder {
    public androidx.activity.result.f_2 launcher;
}
