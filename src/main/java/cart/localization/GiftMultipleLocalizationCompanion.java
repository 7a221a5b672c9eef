/*
 * Each call returns the same shared INSTANCE of GiftMultipleLocalizationSerializer rather than a
 * fresh serializer.
 */
package cart.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/** Companion of {@link GiftMultipleLocalization}; gives its serializer. */
public final class GiftMultipleLocalizationCompanion {
    @NotNull
    public final KSerializer<GiftMultipleLocalization> serializer() {
        return GiftMultipleLocalizationSerializer.INSTANCE;
    }
}
