/*
 * Wraps an int synthesis value with value equality and a readable name.
 */
package font;

public final class FontSynthesis {

    public final int flags;

    public FontSynthesis(int flags) {
        this.flags = flags;
    }

    public static final boolean matches(int a, int b) {
        return a == b;
    }

    /**
     * Only exact values are named: 0 None, 1 Weight, 2 Style, 65535 All. The value is compared
     * whole, not bit by bit, so 3 yields "Invalid" even though it has both bits 1 and 2 set.
     */
    public static String describe(int flags) {
        if (matches(flags, 0)) {
            return "None";
        } else if (matches(flags, 1)) {
            return "Weight";
        } else if (matches(flags, 2)) {
            return "Style";
        } else if (matches(flags, 65535)) {
            return "All";
        } else {
            return "Invalid";
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesis
                && flags == ((FontSynthesis) other).flags;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(flags);
    }

    @Override
    public String toString() {
        return describe(flags);
    }
}
