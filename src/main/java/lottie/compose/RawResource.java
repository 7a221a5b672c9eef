/*
 * Composition spec that names a raw resource by its integer id. Two specs are equal exactly when
 * their ids match, and the hash is Integer.hashCode of the id, so equal specs hash alike.
 */
package lottie.compose;

import com.airbnb.lottie.compose.LottieCompositionSpec;

public final class RawResource implements LottieCompositionSpec {
    public final int resId;

    public RawResource(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RawResource)) {
            return false;
        }
        return this.resId == ((RawResource) obj).resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(this.resId, ")", new StringBuilder("RawRes(resId="));
    }
}
