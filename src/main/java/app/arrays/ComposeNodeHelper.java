package app.arrays;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Helpers that compiled composables call when they restart themselves. */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    /** The changed flags handed to a restarted composable: Compose's own rule. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
