/*
 * Mode subtype created with ordinal 2. Its equals checks only the type, so every Org equals every
 * other Org and all of them hash to one constant.
 */
package address;

public final class Org extends Mode {
  public static final Org instance = new Org(2);

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Org)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 1869465506;
  }

  @Override
  public String toString() {
    return "Org";
  }

  public Org(int ordinal) {
    super(ordinal);
  }
}
