package hashing;

/** hashCode step of data classes for a float field: the hash so far plus the field's hash, times the multiplier. */
public final class HashUtils {
  private HashUtils() {}

  public static int mixFloat(int hash, int multiplier, float value) {
    return (hash + Float.hashCode(value)) * multiplier;
  }
}
