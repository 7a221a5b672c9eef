/*
 * Immutable value pairing a UTC time stored as a double with an asap flag; equality, hashing and
 * toString all use both fields.
 */
package app.order2;

public final class DeliveryTime {
    public final boolean asap;
    public final double utcTime;

    public DeliveryTime(double utcTime, boolean asap) {
        this.asap = asap;
        this.utcTime = utcTime;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DeliveryTime)) {
            return false;
        } else {
            DeliveryTime time = (DeliveryTime)other;
            if(this.asap != time.asap) {
                return false;
            } else {
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches Double.hashCode below.
                return Double.compare(this.utcTime, time.utcTime) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, asap true gives 1231 * 31 = 38161, and the time's hash is added to that.
        int result = Boolean.hashCode(this.asap) * 31;
        return Double.hashCode(this.utcTime) + result;
    }

    @Override
    public final String toString() {
        return "DeliveryTime(asap=" + this.asap + ", utcTime=" + this.utcTime + ")";
    }
}
