package cart.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/** Companion of {@link IxnoRelLocalization}; gives its serializer. */
public final class IxnoRelLocalizationCompanion {
    @NotNull
    public final KSerializer<IxnoRelLocalization> serializer() {
        // Returns the one shared serializer rather than building a new one.
        return IxnoRelLocalizationSerializer.INSTANCE;
    }
}
