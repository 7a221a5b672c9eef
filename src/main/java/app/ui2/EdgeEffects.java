/*
 * Lazily creates and caches Android EdgeEffect instances, all tinted with one color and sized from
 * one packed size value. Each getOrCreate method builds its effect on the first call through
 * createEdgeEffect and returns the cached instance afterwards. The static helpers report whether
 * an effect is still running or has a nonzero distance, treating null as false.
 */
package app.ui2;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffects {
    public EdgeEffect topEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect startEdge;
    public EdgeEffect endEdge;
    /**
     * The four pull fields have no getOrCreate method here and stay null unless assigned from
     * outside.
     */
    public EdgeEffect pullTopEdge;
    public EdgeEffect pullBottomEdge;
    public EdgeEffect pullStartEdge;
    public EdgeEffect pullEndEdge;

    public final Context context;
    public final int color;
    /**
     * Width sits in the high 32 bits and height in the low 32 bits, as createEdgeEffect unpacks
     * them. Size is applied only at creation, so changing it later does not resize effects already
     * cached.
     */
    public long size;

    public EdgeEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * Null counts as inactive; otherwise the effect is active until isFinished returns true.
     */
    public static boolean getIsActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    /**
     * Below API 31 the distance is taken as 0, so this returns false. From API 31 the value comes
     * from l.b(edgeEffect).
     */
    public static boolean getHasDistance(EdgeEffect edgeEffect) {
        float fB;
        if (edgeEffect == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            fB = androidx.core.app.l.b(edgeEffect);
        } else {
            fB = 0.0f;
        }
        return fB != 0.0f;
    }

    public final EdgeEffect createEdgeEffect(t.o0_2 orientation) {
        EdgeEffect edgeEffectA;
        EdgeEffect edgeEffect;
        Context context = this.context;
        // API 31 and later take the effect from l.a(context); older versions get a
        // CompatEdgeEffect.
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffectA = androidx.core.app.l.a(context);
        } else {
            edgeEffectA = new CompatEdgeEffect(context);
        }
        edgeEffectA.setColor(this.color);
        edgeEffect = edgeEffectA;
        // When U0.k_2.b(size, 0L) is true, setSize is skipped and the effect keeps its default
        // size.
        if (!U0.k_2.b(this.size, 0L)) {
            // Vertical effects take the pair (high, low) and horizontal ones the swapped pair. For
            // example, size (100L << 32) | 40 gives setSize(100, 40) for top and bottom and
            // setSize(40, 100) for start and end.
            if (orientation == t.o0_2.Vertical) {
                long j = this.size;
                edgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                long j2 = this.size;
                edgeEffect.setSize((int) (j2 & 4294967295L), (int) (j2 >> 32));
            }
            edgeEffect = edgeEffectA;
        }
        return edgeEffect;
    }

    public final EdgeEffect getOrCreateBottomEdge() {
        // Reads the field once and creates a vertical effect only when it is null. The effect is
        // cached, so later calls return the same instance.
        EdgeEffect bottomEdge = this.bottomEdge;
        if (bottomEdge == null) {
            bottomEdge = createEdgeEffect(t.o0_2.Vertical);
            this.bottomEdge = bottomEdge;
        }
        return bottomEdge;
    }

    /**
     * Uses the same caching as the bottom edge, but creates a horizontal effect.
     */
    public final EdgeEffect getOrCreateStartEdge() {
        EdgeEffect startEdge = this.startEdge;
        if (startEdge == null) {
            startEdge = createEdgeEffect(t.o0_2.Horizontal);
            this.startEdge = startEdge;
        }
        return startEdge;
    }

    public final EdgeEffect getOrCreateEndEdge() {
        EdgeEffect endEdge = this.endEdge;
        if (endEdge == null) {
            endEdge = createEdgeEffect(t.o0_2.Horizontal);
            this.endEdge = endEdge;
        }
        return endEdge;
    }

    public final EdgeEffect getOrCreateTopEdge() {
        EdgeEffect topEdge = this.topEdge;
        if (topEdge == null) {
            topEdge = createEdgeEffect(t.o0_2.Vertical);
            this.topEdge = topEdge;
        }
        return topEdge;
    }
}
