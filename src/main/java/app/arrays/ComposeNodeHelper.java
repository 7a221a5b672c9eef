package app.arrays;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Helpers that compiled composables call when they restart themselves or emit a node. */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    /** The changed flags handed to a restarted composable: Compose's own rule. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Updater.set in its compiled form: applies the setter to the current node when inserting or
     * when the value differs from the remembered one.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void update(Composer composer, Object value, Function2 setter) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Fails the composition when the applier is not the expected one (Compose's invalidApplier). */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
