/*
 * A stateless singleton marker. Every instance equals every other, its hash code is a fixed
 * constant, and toString returns a fixed name, so it can serve as a value in equality checks.
 */
package app.cart.actions;

public final class BirthdayPresentProductsConfig {

    public static final BirthdayPresentProductsConfig instance = new BirthdayPresentProductsConfig();

    /**
     * Equality depends only on the type because the class has no fields, which matches the
     * constant hash code below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BirthdayPresentProductsConfig)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return -1049681984;
    }

    public final String toString() {
        return "OnShowBirthdayPresentProductsConfig";
    }
}
