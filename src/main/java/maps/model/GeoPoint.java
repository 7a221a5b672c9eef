/*
 * A serializable latitude/longitude pair with value-based equality. One constructor is used by
 * deserialization and checks that both fields were present. The other builds a point directly.
 */
package maps.model;

import ee.MissingFieldHelper;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class GeoPoint {
    @NotNull
    public static final PointCompanion Companion = new PointCompanion();
    public final double latitude;
    public final double longitude;

    public GeoPoint(int i, double d, double d2) {
        // Bit 0 marks latitude and bit 1 marks longitude, and both are required. For example, i =
        // 1 means only latitude was read, so 3 != 1 and a missing-field exception is thrown.
        if (3 != (i & 3)) {
            MissingFieldHelper.throwMissingFieldException(i, 3, PointSerializer.instance.getDescriptor());
            throw null;
        }
        this.latitude = d;
        this.longitude = d2;
    }

    public GeoPoint(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoPoint)) {
            return false;
        }
        GeoPoint geoPoint = (GeoPoint) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with hashCode.
        return Double.compare(this.latitude, geoPoint.latitude) == 0 && Double.compare(this.longitude, geoPoint.longitude) == 0;
    }

    public int hashCode() {
        // hashCode is latitude's hash times 31 plus longitude's hash, so swapping the two
        // coordinates usually changes it.
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    public String toString() {
        // The printed type name is Point, not GeoPoint.
        return "Point(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
