package O;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

/** Short-named Compose runtime functions: k is mutableStateOf, p updateChangedFlags. */
public final class b_2 {
    private b_2() {
    }

    /** mutableStateOf(value) with the structural equality policy. */
    @SuppressWarnings("unchecked")
    public static b0_2 k(Object value) {
        return new b0_2(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The changed flags handed to a restarted composable: Compose's own rule. */
    public static int p(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
