/*
 * Intent value carrying the number of points to apply. The points intent handler passes this
 * amount unchanged to applyPoints.
 */
package mvi.store.cart.points;

/**
 * Намерение применить частичное списание баллов.
 *
 * @param usedPoints Количество используемых баллов.
 */
public final class SentPartialPoints implements CartPointsStore.Intent {
    public final double usedPoints;

    public SentPartialPoints(double usedPoints) {
        this.usedPoints = usedPoints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SentPartialPoints)) {
            return false;
        }
        SentPartialPoints that = (SentPartialPoints) other;
        // With Double.compare, NaN equals NaN and 0.0 differs from -0.0, which matches the hash
        // from Double.hashCode.
        return Double.compare(this.usedPoints, that.usedPoints) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.usedPoints);
    }

    @Override
    public String toString() {
        return "SentPartialPoints(usedPoints=" + this.usedPoints + ")";
    }
}
