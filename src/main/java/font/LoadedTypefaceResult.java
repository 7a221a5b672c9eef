/*
 * Immutable typeface result holding a loaded value and a cacheable flag. h() returns that flag,
 * which FontFamilyResolverImpl checks before reusing or storing a cache entry.
 */
package font;

import androidx.compose.ui.text.font.TypefaceResult;

public final class LoadedTypefaceResult implements TypefaceResult {

    public final Object value;

    public final boolean cacheable;

    public LoadedTypefaceResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean h() {
        return this.cacheable;
    }
}
