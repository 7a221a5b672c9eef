/*
 * Base for zoned date-times whose concrete class is F_2, with parts a, b and c. It orders values
 * by instant first, then by local fields, then by zone. It reads single fields, compares instants
 * and answers temporal queries. Epoch seconds are derived from the local date-time in a and the b
 * field of b. Zone queries return c and the offset query returns b.
 */
package chrono;

import androidx.compose.ui.platform.O_2;

import com.google.crypto.tink.internal.v_2;

import eg.F_2;
import eg.i_2;
import eg.k_2;

import hg.l;

import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQuery;

public abstract class AbstractZonedDateTime extends gg.a_2 implements Comparable {
    @Override
    public final int compareTo(Object obj) {
        AbstractZonedDateTime other = (AbstractZonedDateTime) obj;
        // Ordering is by epoch second, then by the d field of the time part, then by the local
        // date-time, then by zone. A later key decides only when every earlier key ties.
        int bySecond = v_2.k(toEpochSecond(), other.toEpochSecond());
        if (bySecond != 0) {
            return bySecond;
        }
        F_2 zoned = (F_2) this;
        k_2 dateTime = zoned.a;
        int nanoOfSecond = dateTime.b.d;
        F_2 otherZoned = (F_2) other;
        k_2 otherDateTime = otherZoned.a;
        int byNano = nanoOfSecond - otherDateTime.b.d;
        if (byNano != 0) {
            return byNano;
        }
        // Two values at the same instant but with different local times (different offsets) are
        // still told apart here.
        int byDateTime = dateTime.l(otherDateTime);
        if (byDateTime != 0) {
            return byDateTime;
        }
        // The zones' k() results are compared, so equal instants in different zones do not compare
        // as 0.
        int byZone = zoned.c.k().compareTo(otherZoned.c.k());
        if (byZone != 0) {
            return byZone;
        }
        // Both sides use the same chronology, so they are equal here
        dateTime.a.getClass();
        IsoChronology isoChronology = IsoChronology.INSTANCE;
        otherDateTime.a.getClass();
        isoChronology.getClass();
        return 0;
    }

    @Override
    public int get(TemporalField temporalField) {
        if (temporalField instanceof hg.a_2) {
            switch ((hg.a_2) temporalField) {
                case INSTANT_SECONDS:
                    // Instant seconds are a long and cannot fit an int, so this field always
                    // throws here.
                    throw new l(O_2.m("Field too large for an int: ", temporalField));
                case OFFSET_SECONDS:
                    return ((F_2) this).b.b;
                default:
                    // Every other ChronoField is read from the local date-time a.
                    return ((F_2) this).a.get(temporalField);
            }
        }
        return super.get(temporalField);
    }

    public final boolean isAfter(F_2 other) {
        long epochSecond = toEpochSecond();
        long epochSecond2 = other.toEpochSecond();
        // This is false when this instant is earlier, or when the seconds are equal and the nanos
        // are not greater. For example, equal seconds with nanos 5 and 3 give true.
        if (epochSecond <= epochSecond2 && (epochSecond != epochSecond2 || ((F_2) this).a.b.d <= other.a.b.d)) {
            return false;
        }
        return true;
    }

    public final boolean isBefore(F_2 other) {
        long epochSecond = toEpochSecond();
        long epochSecond2 = other.toEpochSecond();
        // This mirrors isAfter with the comparisons reversed. Equal seconds and equal nanos give
        // false in both methods.
        if (epochSecond >= epochSecond2 && (epochSecond != epochSecond2 || ((F_2) this).a.b.d >= other.a.b.d)) {
            return false;
        }
        return true;
    }

    public final long toEpochSecond() {
        F_2 zoned = (F_2) this;
        k_2 dateTime = zoned.a;
        // The same formula as the local version, using this value's own offset field b.b instead
        // of a parameter.
        return (dateTime.a.epochDay() * 86400) + dateTime.b.B() + (-zoned.b.b);
    }

    @Override
    public Object query(TemporalQuery temporalQuery) {
        // The two queries excluded here are the ones that return the zone c below. Every other
        // query is handled inside this branch.
        if (temporalQuery != hg.k_2.a && temporalQuery != hg.k_2.d) {
            if (temporalQuery == hg.k_2.b) {
                F_2 zoned = (F_2) this;
                zoned.a.a.getClass();
                return IsoChronology.INSTANCE;
            }
            if (temporalQuery == hg.k_2.c) {
                return hg.b_2.NANOS;
            }
            if (temporalQuery == hg.k_2.e) {
                return ((F_2) this).b;
            }
            if (temporalQuery == hg.k_2.f) {
                return i_2.y(((F_2) this).a.a.epochDay());
            }
            if (temporalQuery == hg.k_2.g) {
                return ((F_2) this).a.b;
            }
            return super.query(temporalQuery);
        }
        return ((F_2) this).c;
    }
}
