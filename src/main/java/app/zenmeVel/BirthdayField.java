package app.zenmeVel;

/**
 * The value NullableUnitFunction gives for every variant but 0: one shared instance, no state.
 */
public final class BirthdayField {
    public static final BirthdayField INSTANCE = new BirthdayField();

    private BirthdayField() {
    }
}
