/*
 * Value object for a timestamped event, whose equality and hash depend on the timestamp alone.
 */
package integrity.service;

import androidx.compose.ui.platform.O_2;

public final class EventRecord {
    public final long eventTimestamp;

    public EventRecord(long eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }

    public final int hashCode() {
        long eventTimestamp = this.eventTimestamp;
        // Folds the high and low 32 bits together, then XORs a fixed constant; for timestamp
        // 0x100000001 the halves cancel, leaving just the constant.
        return (int) (eventTimestamp ^ (eventTimestamp >>> 32)) ^ 0xd4d2d6c0;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventRecord) {
            EventRecord eventRecord = (EventRecord) o;
            if (eventTimestamp == eventRecord.eventTimestamp) {
                return true;
            }
        }
        return false;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("EventRecord{eventType=3, eventTimestamp=");
        return O_2.h(eventTimestamp, "}", builder);
    }
}
