/*
 * Immutable latitude and longitude rectangle held as four doubles, with value equality, a matching
 * hash and a readable string form.
 */
package app.geo;

public final class BoundingBox2 {
  public final double maxLat;
  public final double maxLon;
  public final double minLat;
  public final double minLon;

  /**
   * The parameter order is minLat, maxLat, minLon, maxLon, which differs from the field
   * declaration order. Nothing checks that min is below max.
   */
  public BoundingBox2(double minLat, double maxLat, double minLon, double maxLon) {
    this.minLat = minLat;
    this.maxLat = maxLat;
    this.minLon = minLon;
    this.maxLon = maxLon;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BoundingBox2)) {
      return false;
    }
    BoundingBox2 BoundingBox2 = (BoundingBox2) obj;
    // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. hashCode uses the same
    // four fields, so equal boxes hash alike.
    return Double.compare(this.minLat, BoundingBox2.minLat) == 0 && Double.compare(this.maxLat, BoundingBox2.maxLat) == 0 && Double.compare(this.minLon, BoundingBox2.minLon) == 0 && Double.compare(this.maxLon, BoundingBox2.maxLon) == 0;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(this.maxLon) + androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.minLon, androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.maxLat, Double.hashCode(this.minLat) * 31, 31), 31);
  }

  @Override
  public String toString() {
    // The label reads PolygonBoundingBox rather than the class name.
    return androidx.privacysandbox.ads.adservices.java.internal.a_2.q(new StringBuilder("PolygonBoundingBox(minLat=").append(this.minLat).append(", maxLat=").append(this.maxLat).append(", minLon=").append(this.minLon).append(", maxLon="), this.maxLon, ")");
  }
}
