/*
 * Base chronology with shared helpers. addFieldValue records a field value and rejects a
 * conflicting one. from() reads a temporal's chronology and falls back to ISO when none is
 * reported.
 */
package chrono;

import com.google.crypto.tink.internal.v_2;

import hg.k_2;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.threeten.bp.temporal.TemporalAccessor;

public abstract class Chronology implements Comparable {

    static {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        // Probes for Locale.getUnicodeLocaleType; the result is not kept
        try {
            Locale.class.getMethod("getUnicodeLocaleType", String.class);
        } catch (Throwable unused) {
        }
    }

    public static void addFieldValue(HashMap hashMap, hg.a_2 field, long value) {
        Long existing = (Long) hashMap.get(field);
        // A repeated field with the same value is allowed and simply stored again. For example,
        // DAY_OF_MONTH 5 then 5 passes, but 5 then 6 throws.
        if (existing != null && existing.longValue() != value) {
            throw new eg.c("Invalid state, field: " + field + " " + existing + " conflicts with " + field + " " + value);
        }
        hashMap.put(field, Long.valueOf(value));
    }

    public static Chronology from(TemporalAccessor temporalAccessor) {
        v_2.G(temporalAccessor, "temporal");
        // The chronology query answers null for temporals without a chronology. In that case ISO
        // is used.
        Chronology chronology = (Chronology) temporalAccessor.query(k_2.b);
        if (chronology != null) {
            return chronology;
        }
        return IsoChronology.INSTANCE;
    }

    public final int compareTo(Object obj) {
        ((Chronology) obj).getClass();
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Chronology) {
            ((Chronology) obj).getClass();
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash depends only on the runtime class, so all instances of one subclass share it.
        return getClass().hashCode() ^ 0x11c65;
    }

    public final String toString() {
        return "ISO";
    }
}
