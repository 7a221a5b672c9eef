/*
 * Immutable pair of ASAP flags with value equality: two instances are equal exactly when both
 * flags match, and they then hash alike.
 */
package app.cart4;

public final class AsapAvailability {
    public final boolean available;
    public final boolean enabledBySettings;

    public AsapAvailability(boolean available, boolean enabledBySettings) {
        this.available = available;
        this.enabledBySettings = enabledBySettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AsapAvailability)) {
            return false;
        }
        AsapAvailability o = (AsapAvailability) other;
        if (this.available != o.available) {
            return false;
        }
        return this.enabledBySettings == o.enabledBySettings;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(available) + hash(enabledBySettings), using the same two fields
        // equals compares; Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.enabledBySettings) + (Boolean.hashCode(this.available) * 31);
    }

    @Override
    public final String toString() {
        return "ASAP(available=" + this.available + ", enabledBySettings=" + this.enabledBySettings + ")";
    }
}
