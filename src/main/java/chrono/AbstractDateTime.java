/*
 * Base for date-times whose concrete class is k_2; each method casts this to k_2 and reads its
 * parts a and b. It answers temporal queries with nanosecond precision and turns the value into
 * epoch seconds for a given offset.
 */
package chrono;

import com.google.crypto.tink.internal.v_2;

import eg.C_2;
import eg.i_2;
import eg.k_2;

import org.threeten.bp.temporal.TemporalAdjuster;
import org.threeten.bp.temporal.TemporalQuery;

public abstract class AbstractDateTime extends gg.a_2 implements TemporalAdjuster, Comparable {
    public final long toEpochSecond(C_2 offset) {
        v_2.G(offset, "offset");
        k_2 dateTime = (k_2) this;
        // Days times 86400, plus B() of the time part, minus the offset's b. For example, epochDay
        // 1, B() of 3600 and b of 3600 give 86400.
        return (dateTime.a.epochDay() * 86400) + dateTime.b.B() + (-offset.b);
    }

    @Override
    public Object query(TemporalQuery temporalQuery) {
        if (temporalQuery == hg.k_2.b) {
            k_2 dateTime = (k_2) this;
            dateTime.a.getClass();
            return IsoChronology.INSTANCE;
        }
        if (temporalQuery == hg.k_2.c) {
            // The precision is nanoseconds, whereas date-only values report days.
            return hg.b_2.NANOS;
        }
        if (temporalQuery == hg.k_2.f) {
            return i_2.y(((k_2) this).a.epochDay());
        }
        if (temporalQuery == hg.k_2.g) {
            return ((k_2) this).b;
        }
        if (temporalQuery == hg.k_2.d || temporalQuery == hg.k_2.a || temporalQuery == hg.k_2.e) {
            // These three queries get null. The time query above returns part b.
            return null;
        }
        return super.query(temporalQuery);
    }
}
