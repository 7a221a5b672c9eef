/*
 * Wraps an int font style with value equality. toString names 0 Normal, 1 Italic and any other
 * value Invalid, so 2 prints "Invalid".
 */
package font;

public final class FontStyle {

    public final int style;

    public FontStyle(int style) {
        this.style = style;
    }

    public static final boolean matches(int a, int b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle && style == ((FontStyle) other).style;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(style);
    }

    @Override
    public String toString() {
        return matches(style, 0) ? "Normal" :
                matches(style, 1) ? "Italic" :
                        "Invalid";
    }
}
