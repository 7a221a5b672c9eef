/*
 * Sans-serif font family whose string form is FontFamily.SansSerif; FontFamily holds its shared
 * instance.
 */
package font;

public final class SansSerifFontFamily extends FontFamily {

    @Override
    public String toString() {
        return "FontFamily.SansSerif";
    }
}
