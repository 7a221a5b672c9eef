/*
 * Interceptor that shifts every requested font weight by one fixed adjustment, passing the sum
 * through DateConverter.clamp with bounds 1 and 1000. Two interceptors are equal when their
 * adjustments match.
 */
package font;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

import dates.DateConverter;

public final class FontWeightAdjustInterceptor implements PlatformResolveInterceptor {

    public final int fontWeightAdjustment;

    public FontWeightAdjustInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public Alignment2 a(Alignment2 fontWeight) {
        // Adjustment 0 or Integer.MAX_VALUE returns the same weight object. The sum below is then
        // never computed with MAX_VALUE, where it would overflow for any positive weight.
        if (fontWeightAdjustment == 0 || fontWeightAdjustment == Integer.MAX_VALUE) {
            return fontWeight;
        }
        // For example, weight 400 with adjustment 300 passes 700 to clamp, and adjustment -500
        // passes -100.
        return new Alignment2(DateConverter.clamp(fontWeight.weight + fontWeightAdjustment, 1, 1000));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontWeightAdjustInterceptor)) return false;

        FontWeightAdjustInterceptor that = (FontWeightAdjustInterceptor) other;
        return fontWeightAdjustment == that.fontWeightAdjustment;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(fontWeightAdjustment);
    }

    @Override
    public String toString() {
        // Prints as "AndroidFontResolveInterceptor(fontWeightAdjustment=N)".
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.r(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="),
                fontWeightAdjustment, ')');
    }
}
