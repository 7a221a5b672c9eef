/*
 * Mutable pair of nanosecond start and end values held in public fields.
 */
package app.time;

public final class TimeRange {
    public long startNanos;
    public long endNanos;

    public TimeRange(long startNanos, long endNanos) {
        this.startNanos = startNanos;
        this.endNanos = endNanos;
    }

    /**
     * Both fields default to the same value, one above Long.MIN_VALUE.
     */
    public TimeRange() {
        this.startNanos = -9223372036854775807L;
        this.endNanos = -9223372036854775807L;
    }

    public TimeRange(int tag, long startNanos, long endNanos) {
        this.startNanos = startNanos;
        this.endNanos = endNanos;
    }
}
