/*
 * Immutable value for a rectangular map area given by its bottom-right and top-left corners, each
 * as latitude and longitude. Equality, hashing and the text form all cover the four coordinates.
 */
package app.auth;

public final class AddressSelectMapBound {
    public final double bottomRightLat;

    public final double bottomRightLng;

    public final double topLeftLat;

    public final double topLeftLng;

    /**
     * The four values are stored as given, with no check that the corners are ordered or within
     * coordinate ranges.
     */
    public AddressSelectMapBound(double bottomRightLat, double bottomRightLng, double topLeftLat, double topLeftLng) {
        this.bottomRightLat = bottomRightLat;
        this.bottomRightLng = bottomRightLng;
        this.topLeftLat = topLeftLat;
        this.topLeftLng = topLeftLng;
    }

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
     * consistent with Double.hashCode used in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressSelectMapBound)) {
            return false;
        }
        AddressSelectMapBound addressSelectMapBound = (AddressSelectMapBound) obj;
        return Double.compare(this.bottomRightLat, addressSelectMapBound.bottomRightLat) == 0 && Double.compare(this.bottomRightLng, addressSelectMapBound.bottomRightLng) == 0 && Double.compare(this.topLeftLat, addressSelectMapBound.topLeftLat) == 0 && Double.compare(this.topLeftLng, addressSelectMapBound.topLeftLng) == 0;
    }

    /**
     * The hash is seeded with bottomRightLat times 31, then folds in bottomRightLng, topLeftLat
     * and topLeftLng.
     */
    @Override
    public final int hashCode() {
        return Double.hashCode(this.topLeftLng) + androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.topLeftLat, androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.bottomRightLng, Double.hashCode(this.bottomRightLat) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AddressSelectMapBound(bottomRightLat=");
        sb2.append(this.bottomRightLat);
        sb2.append(", bottomRightLng=");
        sb2.append(this.bottomRightLng);
        sb2.append(", topLeftLat=");
        sb2.append(this.topLeftLat);
        sb2.append(", topLeftLng=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.q(sb2, this.topLeftLng, ")");
    }
}
