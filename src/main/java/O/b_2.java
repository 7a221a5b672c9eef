package O;

import app.arrays.ComposeNodeHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Short-named Compose runtime functions: k mutableStateOf, f and g derivedStateOf, l
 * rememberUpdatedState, m Updater.set, i invalidApplier, p updateChangedFlags.
 */
public final class b_2 {
    private b_2() {
    }

    /** mutableStateOf(value) with the structural equality policy. */
    @SuppressWarnings("unchecked")
    public static b0_2 k(Object value) {
        return new b0_2(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** derivedStateOf(policy, calculation). */
    public static <T> State<T> f(SnapshotMutationPolicy<T> policy, Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    /** derivedStateOf(calculation). */
    public static <T> State<T> g(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** rememberUpdatedState(value): a state that always holds the latest value passed. */
    public static <T> State<T> l(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /**
     * Updater.set in its compiled form: applies the setter to the current node when inserting or
     * when the value differs from the remembered one.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void m(Composer composer, Object value, Function2 setter) {
        ComposeNodeHelper.update(composer, value, setter);
    }

    /** Fails the composition when the applier is not the expected one (Compose's invalidApplier). */
    public static void i() {
        ComposeNodeHelper.invalidApplier();
    }

    /** The changed flags handed to a restarted composable: Compose's own rule. */
    public static int p(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
