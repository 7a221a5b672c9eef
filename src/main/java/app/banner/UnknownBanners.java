/*
 * Fallback banner whose shared UNKNOWN instance has an empty id and uses the ordinal of
 * SplitMode.Incorrect as its apiType.
 */
package app.banner;

import app.enums.SplitMode;

public final class UnknownBanners extends Banner {
  public static final UnknownBanners UNKNOWN;

  static {
    UnknownBanners unknownBanners = new UnknownBanners("", SplitMode.Incorrect.ordinal());
    UNKNOWN = unknownBanners;
  }

  @Override
  public final boolean equals(Object obj) {
    // Any two UnknownBanners are equal whatever their id or apiType, which keeps this consistent
    // with the constant hashCode and the fixed text "Unknown".
    return this == obj || obj instanceof UnknownBanners;
  }

  @Override
  public final int hashCode() {
    return 2015229281;
  }

  @Override
  public final String toString() {
    return "Unknown";
  }

  public UnknownBanners(String id, int apiType) {
    super(id, apiType);
  }
}
