package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared RecipientLocalizationSerializer instance as the KSerializer
 * for RecipientLocalization.
 */
public final class ErrorCompanion {
    @NotNull
    public final KSerializer<RecipientLocalization> serializer() {
        return RecipientLocalizationSerializer.INSTANCE;
    }
}
