/*
 * Immutable value holding six reservation form switches: an enabled flag and a required flag for
 * each of the comment, email and person-count fields of a hall table booking. The constructor only
 * copies its arguments. equals, hashCode and toString each walk the same six fields in declaration
 * order, so two instances built from the same flags compare equal and print the same text. No pair
 * is checked against the other, so a field may be marked required while disabled.
 */
package app.config2;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import app.util.UiUtils;

public final class ReservationConfiguration {
    public final boolean hallsTableReservationCommentEnabled;
    public final boolean hallsTableReservationCommentRequired;
    public final boolean hallsTableReservationEmailEnabled;
    public final boolean hallsTableReservationEmailRequired;
    public final boolean hallsTableReservationPersonCountEnabled;
    public final boolean hallsTableReservationPersonCountRequired;

    /**
     * Arguments are taken in field declaration order and passed by position, so swapping two
     * booleans still compiles.
     */
    public ReservationConfiguration(boolean hallsTableReservationCommentEnabled, boolean hallsTableReservationCommentRequired, boolean hallsTableReservationEmailEnabled, boolean hallsTableReservationEmailRequired, boolean hallsTableReservationPersonCountEnabled, boolean hallsTableReservationPersonCountRequired) {
        this.hallsTableReservationCommentEnabled = hallsTableReservationCommentEnabled;
        this.hallsTableReservationCommentRequired = hallsTableReservationCommentRequired;
        this.hallsTableReservationEmailEnabled = hallsTableReservationEmailEnabled;
        this.hallsTableReservationEmailRequired = hallsTableReservationEmailRequired;
        this.hallsTableReservationPersonCountEnabled = hallsTableReservationPersonCountEnabled;
        this.hallsTableReservationPersonCountRequired = hallsTableReservationPersonCountRequired;
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance is equal at once; a null or foreign-type argument fails the instanceof
        // test below and gives false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationConfiguration)) {
            return false;
        }
        ReservationConfiguration that = (ReservationConfiguration) other;
        // Flags are compared one at a time and the first mismatch returns false; the last flag's
        // comparison becomes the result.
        if (hallsTableReservationCommentEnabled != that.hallsTableReservationCommentEnabled) {
            return false;
        }
        if (hallsTableReservationCommentRequired != that.hallsTableReservationCommentRequired) {
            return false;
        }
        if (hallsTableReservationEmailEnabled != that.hallsTableReservationEmailEnabled) {
            return false;
        }
        if (hallsTableReservationEmailRequired != that.hallsTableReservationEmailRequired) {
            return false;
        }
        if (hallsTableReservationPersonCountEnabled != that.hallsTableReservationPersonCountEnabled) {
            return false;
        }
        return hallsTableReservationPersonCountRequired == that.hallsTableReservationPersonCountRequired;
    }

    @Override
    public final int hashCode() {
        // Each helper step folds the next property into the running hash.
        int result = a_2.e(a_2.e(a_2.e(a_2.e(Boolean.hashCode(hallsTableReservationCommentEnabled) * 31,
                hallsTableReservationCommentRequired, 31), hallsTableReservationEmailEnabled, 31),
                hallsTableReservationEmailRequired, 31), hallsTableReservationPersonCountEnabled, 31);
        // hashCode reads the same six flags that equals compares, so a new flag must be added to
        // both to keep equal objects hashing alike.
        return Boolean.hashCode(hallsTableReservationPersonCountRequired) + result;
    }

    @Override
    public final String toString() {
        // The builder already holds every name and value except the final flag, which is passed
        // with the closing parenthesis to UiUtils.appendBooleanString.
        return UiUtils.appendBooleanString(new StringBuilder("ReservationConfiguration(hallsTableReservationCommentEnabled=").append(hallsTableReservationCommentEnabled)
                .append(", hallsTableReservationCommentRequired=").append(hallsTableReservationCommentRequired)
                .append(", hallsTableReservationEmailEnabled=").append(hallsTableReservationEmailEnabled)
                .append(", hallsTableReservationEmailRequired=").append(hallsTableReservationEmailRequired)
                .append(", hallsTableReservationPersonCountEnabled=").append(hallsTableReservationPersonCountEnabled)
                .append(", hallsTableReservationPersonCountRequired="), hallsTableReservationPersonCountRequired, ")");
    }
}
