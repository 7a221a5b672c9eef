package ui.preview;

import compose.runtime.internal.ComposableLambda;

public abstract class SnapshotDefaults {
    /**
     * Single shared instance. The flag and number are passed through unchanged.
     */
    public static final ComposableLambda defaultPolicy = new ComposableLambda(EmptyPreviewContent.INSTANCE, false, -426398407);
}
