/*
 * Mutable holder for one position value, null until something assigns it.
 */
package app.sqlite;

public final class PositionHolder {
    public AuthErrorsLocalizationCompanion position = null;
}
