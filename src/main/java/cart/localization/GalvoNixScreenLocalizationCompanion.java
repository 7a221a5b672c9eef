/*
 * Each call returns the same shared INSTANCE of GalvoNixScreenLocalizationSerializer rather than a
 * fresh serializer.
 */
package cart.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/** Companion of {@link GalvoNixScreenLocalization}; gives its serializer. */
public final class GalvoNixScreenLocalizationCompanion {
    @NotNull
    public final KSerializer<GalvoNixScreenLocalization> serializer() {
        return GalvoNixScreenLocalizationSerializer.INSTANCE;
    }
}
