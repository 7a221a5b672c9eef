/*
 * State carrying the points balance; getData returns the instance itself, letting callers read
 * points through the State interface without a type check.
 */
package mvi.store.user.userPoints;

public final class UserPointsData implements UserPointsStore.State {

    public final double points;

    public UserPointsData(double points) {
        this.points = points;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserPointsData)) return false;

        UserPointsData other = (UserPointsData) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // Double.hashCode below.
        return Double.compare(this.points, other.points) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.points);
    }

    @Override
    public String toString() {
        return "Data(points=" + this.points + ')';
    }

    @Override
    public UserPointsData getData() {
        return this;
    }
}
