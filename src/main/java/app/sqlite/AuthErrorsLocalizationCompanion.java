package app.sqlite;

/**
 * The value PositionHolder keeps; nothing reads more of it.
 */
public final class AuthErrorsLocalizationCompanion {
}
