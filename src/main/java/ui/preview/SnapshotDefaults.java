package ui.preview;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SnapshotDefaults {
    /**
     * Single shared instance. The flag and number are passed through unchanged.
     */
    public static final ComposableLambda defaultPolicy = new W.d(EmptyPreviewContent.INSTANCE, false, -426398407);
}
