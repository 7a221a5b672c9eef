/*
 * The single ISO chronology, with a leap-year rule and a singleton that is preserved through
 * deserialization.
 */
package chrono;

import java.io.Serializable;

public final class IsoChronology extends Chronology implements Serializable {
    public static final IsoChronology INSTANCE = new IsoChronology();

    public static boolean isLeapYear(long year) {
        // The low two bits test divisibility by 4, then centuries are excluded unless divisible by
        // 400. For example, 2024 and 2000 are leap years but 1900 is not.
        if ((3 & year) == 0 && (year % 100 != 0 || year % 400 == 0)) {
            return true;
        }
        return false;
    }

    private Object readResolve() {
        // Deserialization returns INSTANCE, so no second copy can exist.
        return INSTANCE;
    }
}
