/*
 * A labelled value whose type code chooses how toString renders it after "label:": 900 prints
 * intValue, 901 prints floatValue, and 902 prints intValue as an eight-digit hex color.
 */
package format;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

public final class FormattedValue {
    public String label;
    public int type;
    public int intValue;
    public float floatValue;

    /**
     * Pads by prepending eight zeros and keeping the last eight characters. For example, 255 gives
     * #000000ff, and -1 gives #ffffffff because negative values already have eight hex digits.
     */
    public static String toHexColor(int intValue) {
        String str = "00000000" + Integer.toHexString(intValue);
        return "#" + str.substring(str.length() - 8);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(label);
        sb.append(':');
        String str = sb.toString();
        switch (type) {
            case 900:
                return new StringBuilder(str).append(intValue).toString();
            case 901:
                return new StringBuilder(str).append(floatValue).toString();
            case 902:
                return new StringBuilder(str).append(toHexColor(intValue)).toString();
            case 903:
                return a_2.o(str, null);
            default:
                return a_2.o(str, "????");
        }
    }
}
