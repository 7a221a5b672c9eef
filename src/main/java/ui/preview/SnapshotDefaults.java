/*
 * Holds one static ComposableLambda whose body forwards the composer and changed flags to
 * EmptyPreviewContent and returns Unit.
 */
package ui.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class SnapshotDefaults {
    public static final ComposableLambda defaultPolicy = new W.d((Function2<Composer, Integer, Unit>) (composer, changed) -> {
        EmptyPreviewContentKt.EmptyPreviewContent(composer, changed);
        return Unit.INSTANCE;
    }, false, -426398407);
}
