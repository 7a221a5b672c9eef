/*
 * Builds, once at class load, a table indexed by Address.Component.Kind ordinal that gives seven
 * kinds a case number from 1 (AREA) to 7 (AIRPORT); every other kind keeps 0.
 */
package app.geo;

import com.yandex.mapkit.search.Address;

/**
 * Switch indices for {@link Address.Component.Kind} values.
 */
public abstract class AddressKindMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // The table is sized to the enum as it exists at run time. Each store is wrapped so that a
    // constant missing at run time is skipped instead of failing initialization.
    int[] is = new int[Address.Component.Kind.values().length];
    try {
      is[Address.Component.Kind.AREA.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[Address.Component.Kind.LOCALITY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[Address.Component.Kind.DISTRICT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[Address.Component.Kind.STREET.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[Address.Component.Kind.HOUSE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[Address.Component.Kind.ENTRANCE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      is[Address.Component.Kind.AIRPORT.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = is;
  }
}
