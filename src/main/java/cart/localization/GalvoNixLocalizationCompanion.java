package cart.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/** Companion of {@link GalvoNixLocalization}; gives its serializer. */
public final class GalvoNixLocalizationCompanion {
    @NotNull
    public final KSerializer<GalvoNixLocalization> serializer() {
        // Returns the one shared serializer rather than building a new one.
        return GalvoNixLocalizationSerializer.INSTANCE;
    }
}
