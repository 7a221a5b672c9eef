/*
 * A Compose content callback that re-invokes s_2.g with a captured duration and the captured
 * change flags, after setting their low bit and passing them through updateChangedFlags. The
 * Integer argument is only unboxed.
 */
package app.rank;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.s_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ProgressBarContent implements Function2 {
    public final long $duration;
    public final int $$changed;

    /**
     * Both values are fixed at construction, so every invocation reuses the same duration and
     * flags.
     */
    public ProgressBarContent(long j, int i) {
        this.$duration = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int p = app.arrays.ComposeNodeHelper.updateChangedFlags(this.$$changed | 1);
        long j = this.$duration;
        s_2.g(j, composer, p);
        return Unit.INSTANCE;
    }
}
