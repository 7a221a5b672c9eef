/*
 * A duration-based animation spec identified only by its millisecond duration.
 */
package animation.runtime;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class StaticDurationSpec implements DurationBasedAnimationSpec {
    public final int durationMillis;

    public StaticDurationSpec(int i) {
        this.durationMillis = i;
    }

    @Override // androidx.compose.animation.core.DurationBasedAnimationSpec
    public final VectorizedDurationBasedAnimationSpec a(TwoWayConverter twoWayConverter) {
        // The converter argument is not consulted, so every value type receives the same
        // vectorized spec for the same duration.
        return new Vd.e_2(this.durationMillis, 3);
    }

    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on durationMillis. Two specs of 300 ms therefore
        // compare equal and hash to 300.
        return (obj instanceof StaticDurationSpec) && ((StaticDurationSpec) obj).durationMillis == this.durationMillis;
    }

    public final int hashCode() {
        return this.durationMillis;
    }
}
