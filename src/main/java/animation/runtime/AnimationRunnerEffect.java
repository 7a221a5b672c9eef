/*
 * A composable effect host for a set of animated values. runEffect remembers a single MutableState
 * across recompositions. While isFirstFrame or isRunning is true, it launches a remembered
 * RunEffectLambda through C_2.d keyed on this instance. Because isFirstFrame starts TRUE, the
 * first composition always takes the effect branch.
 */
package animation.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import O.C_2;
import O.b0_2;
import O.b_2;

import Q.e_2;

public final class AnimationRunnerEffect {
    /**
     * Constructed over a 16-slot AnimatedValueState array.
     */
    public final e_2 activeAnimations = new e_2(new AnimatedValueState[16]);
    public long lastFrameTime = Long.MIN_VALUE;
    public final b0_2 isFirstFrame = b_2.k(Boolean.TRUE);
    public final b0_2 isRunning = b_2.k(Boolean.FALSE);

    public final void runEffect(Composer composer, int i) {
        int i2;
        Composer q = composer.startRestartGroup(-318043801);
        // When the caller leaves bits 1–2 of i clear, the flag is derived here: 4 if this instance
        // changed since the last composition, 2 if not. For example, i = 0 with the same instance
        // gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = (q.changedInstance(this) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Only i2 & 3 == 2, meaning "unchanged", lets shouldExecute skip the body, as with i2 = 2
        // in the example above.
        if (q.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Object g = q.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The null-initialised state is created once on first composition and reused on every
            // later one.
            if (g == empty) {
                g = b_2.k((Object) null);
                q.updateRememberedValue(g);
            }
            MutableState mutableState = (MutableState) g;
            if ((Boolean) this.isFirstFrame.getValue() || (Boolean) this.isRunning.getValue()) {
                q.startReplaceGroup(1719883733);
                boolean l = q.changedInstance(this);
                Object g2 = q.rememberedValue();
                // The lambda is rebuilt when this effect instance changes or nothing is remembered
                // yet. Otherwise the stored lambda is reused, so the effect keeps the same block.
                if (l || g2 == empty) {
                    g2 = new RunEffectLambda(mutableState, this, null);
                    q.updateRememberedValue(g2);
                }
                C_2.d(q, this, (Function2) g2);
                q.endReplaceGroup();
            } else {
                // The separate group key keeps the idle branch distinct from the running branch in
                // the composition when the two flags flip.
                q.startReplaceGroup(1721270456);
                q.endReplaceGroup();
            }
        } else {
            q.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = q.endRestartGroup();
        if (scope != null) {
            // Registers a restart that calls back into this object with the caller's original
            // flags i.
            scope.updateScope(new A.E_2(i, 5, this));
        }
    }
}
