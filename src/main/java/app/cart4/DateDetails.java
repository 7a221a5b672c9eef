/*
 * Wraps one long timestamp as a value object whose equality and hash depend only on that number,
 * so two DateDetails with the same timestamp are interchangeable as map keys or set members.
 */
package app.cart4;

import androidx.compose.ui.platform.O_2;

public final class DateDetails {
    public final long timestamp;

    public DateDetails(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateDetails)) {
            return false;
        }
        DateDetails o = (DateDetails) other;
        return this.timestamp == o.timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return O_2.h(this.timestamp, ")", new StringBuilder("DateDetails(timestamp="));
    }
}
