package app.cabinet.ranks;

/**
 * The value NullResultFunction1 gives for every kind but 0: one shared instance, no state.
 */
public final class AuthErrorsLocalizationCompanion {
    public static final AuthErrorsLocalizationCompanion INSTANCE = new AuthErrorsLocalizationCompanion();

    private AuthErrorsLocalizationCompanion() {
    }
}
