/*
 * Immutable map display settings. The constructor derives two fields from a bit-flag argument and
 * fixes the other four to constants. equals, hashCode and toString all cover the same six fields.
 */
package app.geo;

import hashing.HashUtils;

public final class MapConfiguration {
  public final float singleGeometryZoom;
  public final float polygonsOffset;
  public final float geometryOffset;
  public final float tilt;
  public final boolean rotationEnabled;
  public final boolean touchable;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MapConfiguration)) {
      return false;
    }
    MapConfiguration mapConfiguration = (MapConfiguration) obj;
    return this.touchable == mapConfiguration.touchable && this.rotationEnabled == mapConfiguration.rotationEnabled && Float.compare(this.tilt, mapConfiguration.tilt) == 0 && Float.compare(this.geometryOffset, mapConfiguration.geometryOffset) == 0 && Float.compare(this.polygonsOffset, mapConfiguration.polygonsOffset) == 0 && Float.compare(this.singleGeometryZoom, mapConfiguration.singleGeometryZoom) == 0;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the order touchable, rotationEnabled, tilt, geometryOffset,
    // polygonsOffset, passing 31 at each step, then adds singleGeometryZoom's hash.
    int hash = HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(androidx.privacysandbox.ads.adservices.java.internal.a_2.e(Boolean.hashCode(this.touchable) * 31, this.rotationEnabled, 31), 31, this.tilt), 31, this.geometryOffset), 31, this.polygonsOffset);
    return Float.hashCode(this.singleGeometryZoom) + hash;
  }

  @Override
  public String toString() {
    return "Configuration(touchable=" + this.touchable + ", rotationEnabled=" + this.rotationEnabled + ", tilt=" + this.tilt + ", geometryOffset=" + this.geometryOffset + ", polygonsOffset=" + this.polygonsOffset + ", singleGeometryZoom=" + this.singleGeometryZoom + ")";
  }

  /**
   * Only bits 1 and 8 of flags are read. With flags 9, touchable is true and geometryOffset is 60
   * whatever offset is. With flags 0, touchable is false and geometryOffset equals offset.
   */
  public MapConfiguration(int flags, float offset) {
    boolean touchable = (flags & 1) != 0;
    float geometryOffset = (flags & 8) != 0 ? 60.0f : offset;
    this.touchable = touchable;
    this.rotationEnabled = false;
    // Rotation, tilt, polygon offset and zoom ignore both arguments, so instances differ only in
    // touchable and geometryOffset.
    this.tilt = 78.53982f;
    this.geometryOffset = geometryOffset;
    this.polygonsOffset = 0.0f;
    this.singleGeometryZoom = 15.0f;
  }
}
