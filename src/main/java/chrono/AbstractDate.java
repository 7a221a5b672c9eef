/*
 * Base for date-only values that answers temporal queries. The chronology query gets the ISO
 * singleton, the precision query gets days, and the local-date query is rebuilt from epochDay().
 * Time, zone and offset queries get null, and any other query goes to the superclass.
 */
package chrono;

import eg.i_2;

import hg.k_2;

import org.threeten.bp.temporal.TemporalAdjuster;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQuery;

public abstract class AbstractDate extends gg.a_2 implements TemporalAdjuster, Comparable {
    public abstract long epochDay();

    @Override
    public abstract boolean isSupported(TemporalField field);

    @Override
    public Object query(TemporalQuery temporalQuery) {
        if (temporalQuery == k_2.b) {
            return IsoChronology.INSTANCE;
        }
        if (temporalQuery == k_2.c) {
            return hg.b_2.DAYS;
        }
        if (temporalQuery == k_2.f) {
            // Subclasses must supply epochDay(). This result is derived from it, so both stay
            // consistent.
            return i_2.y(epochDay());
        }
        // A date alone has no time, zone or offset
        if (temporalQuery == k_2.g || temporalQuery == k_2.d || temporalQuery == k_2.a || temporalQuery == k_2.e) {
            return null;
        }
        return super.query(temporalQuery);
    }
}
