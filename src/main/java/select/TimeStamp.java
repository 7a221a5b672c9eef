/*
 * Immutable holder for a single long time value.
 */
package select;

public final class TimeStamp {
    public final long timeMillis;

    public TimeStamp(long j) {
        this.timeMillis = j;
    }
}
