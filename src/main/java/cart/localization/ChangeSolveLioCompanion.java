package cart.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/** Companion of {@link ChangeSolveLio}; gives its serializer. */
public final class ChangeSolveLioCompanion {
    @NotNull
    public final KSerializer<ChangeSolveLio> serializer() {
        // Returns the one shared serializer rather than building a new one.
        return ChangeSolveLioSerializer.INSTANCE;
    }
}
