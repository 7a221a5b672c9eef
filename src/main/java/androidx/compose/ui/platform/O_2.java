package androidx.compose.ui.platform;

/**
 * Shared string-building steps of the generated toString methods.
 */
public final class O_2 {
    private O_2() {
    }

    /** Appends the value and the closing text to the builder and returns the whole string. */
    public static String h(long value, String end, StringBuilder sb) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Joins five parts in order (a generated toString's text and values). */
    public static String l(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb.toString();
    }
}
