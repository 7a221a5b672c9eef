/*
 * Options value for a Google Play services API that carries no settings. Any two NoOptions are
 * equal, and hashCode is a constant taken from a fixed array.
 */
package calvovia;

import objects.ObjectHelper;

import com.google.android.gms.common.api.Api$ApiOptions;

import java.util.Arrays;

public final class NoOptions implements Api$ApiOptions.Optional {
    public static final NoOptions INSTANCE = new NoOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoOptions)) {
            return false;
        }
        NoOptions noOptions = (NoOptions) obj;
        // obj is already known to be non-null after the instanceof test, so this call never
        // throws.
        noOptions.getClass();
        // Only null constants are compared, so the result never depends on either instance.
        return ObjectHelper.equal(null, null) && ObjectHelper.equal(null, null) && ObjectHelper.equal(null, null) && ObjectHelper.equal(null, null) && ObjectHelper.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is fixed, so every instance gets the same hash, which agrees with equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
