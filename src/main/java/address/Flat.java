/*
 * Mode subtype created with ordinal 0. Equality checks only the type, so any two Flat objects are
 * equal and all of them share one constant hash code.
 */
package address;

public final class Flat extends Mode {
  public static final Flat instance = new Flat(0);

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Flat)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 2118581883;
  }

  @Override
  public String toString() {
    return "Flat";
  }

  public Flat(int ordinal) {
    super(ordinal);
  }
}
